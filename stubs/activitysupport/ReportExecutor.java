// Stands in for ComponentActivity's ReportFullyDrawnExecutor: runs the report on the activity's
// next animation frame.
package activitysupport;

import android.app.Activity;

import java.util.concurrent.Executor;

public final class ReportExecutor implements Executor {
    private final Activity activity;

    public ReportExecutor(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void execute(Runnable runnable) {
        activity.getWindow().getDecorView().postOnAnimation(runnable);
    }
}
