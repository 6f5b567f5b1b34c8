package app.vault.ui;

import android.os.Handler;
import java.util.concurrent.Executor;

/** Runs the capture session's callbacks on the preview's camera thread. */
public final class SessionExecutor implements Executor {
    public final int kind;
    public final CameraPreview view;

    public SessionExecutor(int kind, CameraPreview view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void execute(Runnable command) {
        Handler handler = this.view.cameraHandler;
        if (handler != null) {
            handler.post(command);
        } else {
            command.run();
        }
    }
}
