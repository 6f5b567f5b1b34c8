/*
 * Holds a computed composition local whose value is the hosting Activity, which ActivityFinder
 * derives from the local context.
 */
package app.ui.compose;

import androidx.compose.runtime.ComputedProvidableCompositionLocal;

public abstract class ActivityLocal {
    public static final ComputedProvidableCompositionLocal activityProvider;

    static {
        activityProvider = new ComputedProvidableCompositionLocal(ActivityFinder.INSTANCE);
    }
}
