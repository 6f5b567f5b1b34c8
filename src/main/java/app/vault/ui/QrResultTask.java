package app.vault.ui;

/**
 * Posted by QrFrameListener on the view's thread: hands a decoded QR payload to the scanner's
 * callback. Kind 0 comes from continuous scanning (each new frame), 1 from a one-shot scan.
 */
public final class QrResultTask implements Runnable {
    public final CameraPreview owner;
    public final String payload;
    public final int kind;

    public QrResultTask(CameraPreview owner, String payload, int kind) {
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.owner.sessionCallbackTarget.invoke(this.payload);
    }
}
