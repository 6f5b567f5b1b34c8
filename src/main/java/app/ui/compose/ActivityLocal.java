package app.ui.compose;

import O.z_2;

/**
 * Holds the composition local whose default is computed by ActivityFinder.
 */
public abstract class ActivityLocal {
    public static final z_2 activityProvider;

    static {
        activityProvider = new z_2(ActivityFinder.INSTANCE);
    }
}
