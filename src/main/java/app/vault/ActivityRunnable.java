/*
 * Runnable bound to MainActivity whose kind picks the work: kind 0 locks and resets the view
 * model, and any other kind calls b.k_2.d on the activity while swallowing two specific
 * exceptions.
 */
package app.vault;

import java.util.Set;
import xyz.draretix.peldario.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public ActivityRunnable(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                Set set = MainActivity.IMAGE_MIME_TYPES;
                activity.getViewModel().lockAndReset();
                return;
            default:
                // Ignore the known failures of a back press that arrives after the state was saved.
                try {
                    b.k_2.d(activity);
                } catch (IllegalStateException e) {
                    // Matching is on the exact message text, so a different wording or a null
                    // message makes areEqual false and the exception is rethrown.
                    if (!Intrinsics.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    if (!Intrinsics.areEqual(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                }
                return;
        }
    }
}
