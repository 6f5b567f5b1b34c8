/*
 * Delivers text to preview.sessionCallbackTarget when run, either directly or after stopping the
 * preview.
 */
package app.vault.ui;

public final class ClipboardCopyTask implements Runnable {
    public final int kind;
    public final CameraPreview preview;
    public final String text;

    public ClipboardCopyTask(CameraPreview preview, String text, int kind) {
        this.kind = kind;
        this.preview = preview;
        this.text = text;
    }

    @Override
    public final void run() {
        // Kind 0 only passes the text on; any other kind calls stop() first, so the callback runs
        // only after the preview has been stopped.
        switch (this.kind) {
            case 0:
                this.preview.sessionCallbackTarget.invoke(this.text);
                return;
            default:
                CameraPreview cameraPreview = this.preview;
                cameraPreview.stop();
                cameraPreview.sessionCallbackTarget.invoke(this.text);
                return;
        }
    }
}
