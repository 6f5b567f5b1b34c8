/*
 * Runs one of three callbacks on a CameraPreview, picked by kind: kind 0 reports flashAvailable,
 * kind 1 reports false, any other kind invokes scheduler.
 */
package app.vault.ui;

public final class OwnerRunnable implements Runnable {
    public final int kind;
    public final CameraPreview owner;

    public OwnerRunnable(CameraPreview cameraPreview, int i) {
        this.kind = i;
        this.owner = cameraPreview;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CameraPreview cameraPreview = this.owner;
                // Both report cases go through captureCallbackTarget, so only the value passed
                // differs.
                cameraPreview.captureCallbackTarget.invoke(cameraPreview.flashAvailable);
                break;
            case 1:
                this.owner.captureCallbackTarget.invoke(Boolean.FALSE);
                break;
            default:
                this.owner.scheduler.invoke();
                break;
        }
    }
}
