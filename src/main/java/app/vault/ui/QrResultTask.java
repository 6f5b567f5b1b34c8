package app.vault.ui;

/**
 * Hands a decoded QR payload from the camera thread to the preview's result target on the UI
 * thread. Kind 0 is the continuous scan; kind 1 is the single scan, which also stops the camera
 * (QrFrameListener has already cleared wantsPreview).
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
    public void run() {
        if (kind == 1) {
            owner.closeCamera();
        }
        owner.sessionCallbackTarget.invoke(payload);
    }
}
