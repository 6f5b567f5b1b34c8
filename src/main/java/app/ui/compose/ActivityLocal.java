package app.ui.compose;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

/**
 * Holds the composition local whose default is computed by ActivityFinder.
 */
public abstract class ActivityLocal {
    public static final StaticProvidableCompositionLocal activityProvider;

    static {
        activityProvider = new StaticProvidableCompositionLocal(ActivityFinder.INSTANCE);
    }
}
