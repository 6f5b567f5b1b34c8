package app.vault.ui;

/**
 * Posted by QrFrameListener on the view's thread with a decoded QR payload: ClipboardCopyTask's
 * kinds (0 continuous scanning hands it on, 1 a one-shot scan stops the preview first).
 */
public final class QrResultTask implements Runnable {
    public final ClipboardCopyTask task;

    public QrResultTask(CameraPreview owner, String payload, int kind) {
        this.task = new ClipboardCopyTask(owner, payload, kind);
    }

    @Override
    public final void run() {
        this.task.run();
    }
}
