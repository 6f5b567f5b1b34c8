/*
 * For each available frame it takes the newest image and drops it if the last accepted frame was
 * under 220 ms ago or owner.opening is set. Otherwise it decodes plane 0 and posts a QrResultTask
 * through owner. While closing, a payload is posted with kind 0 only when it differs from
 * owner.cameraId. Otherwise the first payload that sets the opening flag is posted with kind 1.
 */
package app.vault.ui;

// Декодирует QR из кадров камеры не чаще раза в 220 мс; копия кадра затирается после разбора.
public final class QrFrameListener implements android.media.ImageReader.OnImageAvailableListener {

    public final CameraPreview owner;

    public QrFrameListener(CameraPreview owner) {
        this.owner = owner;
    }

    @Override
    public final void onImageAvailable(android.media.ImageReader reader) {
        CameraPreview owner = this.owner;
        android.media.Image image = reader.acquireLatestImage();
        if (image == null) {
            return;
        }
        byte[] buffer = null;
        try {
            long now = android.os.SystemClock.elapsedRealtime();
            // lastFrameTime moves only for accepted frames. With the last accepted frame at 1000
            // and now at 1150, 150 < 220, so the frame is dropped and the timer stays at 1000.
            if (now - owner.lastFrameTime < 220L) {
                return;
            }
            java.util.concurrent.atomic.AtomicBoolean openingFlag = owner.opening;
            if (openingFlag.get()) {
                return;
            }
            owner.lastFrameTime = now;
            android.media.Image.Plane[] planes = image.getPlanes();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(planes, "getPlanes(...)");
            android.media.Image.Plane plane = planes.length == 0 ? null : planes[0];
            if (plane == null) {
                return;
            }
            java.nio.ByteBuffer byteBuffer = plane.getBuffer();
            byte[] planeBytes = new byte[byteBuffer.remaining()];
            byteBuffer.get(planeBytes);
            buffer = planeBytes;
            Object decoded;
            try {
                decoded = app.audit.QrPayloadParser.decodeCameraFrame(image.getWidth(), image.getHeight(),
                        plane.getRowStride(), plane.getPixelStride(), planeBytes);
            } catch (Throwable e) {
                decoded = S2.a.I(e);
            }
            String payload = (String) (decoded instanceof kotlin.Result.Failure ? null : decoded);
            if (payload != null && owner.closing && !payload.equals(owner.cameraId)) {
                owner.cameraId = payload;
                owner.post(new QrResultTask(owner, payload, 0));
            } else if (payload != null && !owner.closing && openingFlag.compareAndSet(false, true)) {
                owner.wantsPreview = false;
                owner.post(new QrResultTask(owner, payload, 1));
            }
        } finally {
            if (buffer != null) {
                byte[] data = buffer;
                java.util.Arrays.fill(data, (byte) 0);
            }
            // Runs on every exit, early returns included, so every acquired image is closed.
            image.close();
        }
    }
}
