// Stands in for an R8 lambda class; kind 1 is the Executor the camera capture session reports to,
// which runs each callback on the preview view's thread.
package camera;

import android.view.View;

import java.util.concurrent.Executor;

public final class SessionExecutor implements Executor {
    private final int kind;
    private final View view;

    public SessionExecutor(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void execute(Runnable command) {
        view.post(command);
    }
}
