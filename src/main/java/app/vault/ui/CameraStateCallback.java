/*
 * Reacts to camera device lifecycle events on behalf of a CameraPreview and keeps no state of its
 * own. Every branch reads and writes the view's fields previewing, wantsPreview, opening,
 * cameraDevice, previewSurface and imageReader. When the camera opens, it either releases a camera
 * the view no longer wants or requests a capture session with two outputs and hands the outcome to
 * CaptureSessionCallback. A disconnect and an error run the same teardown.
 */
package app.vault.ui;

import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.media.ImageReader;
import android.view.Surface;
import camera.SessionExecutor;
import kotlin.jvm.internal.Intrinsics;

public final class CameraStateCallback extends CameraDevice.StateCallback {
    /**
     * The preview whose fields every callback reads and updates.
     */
    public final CameraPreview view;

    public CameraStateCallback(final CameraPreview view) {
        super();
        this.view = view;
    }

    @Override
    public final void onDisconnected(final CameraDevice camera) {
        Intrinsics.checkNotNullParameter(camera, "camera");
        final CameraPreview view = this.view;
        // Same sequence as onError: clear previewing, close the device, drop the reference, then
        // report the error.
        view.previewing = false;
        camera.close();
        view.cameraDevice = null;
        view.notifyCameraError();
    }

    @Override
    public final void onError(final CameraDevice camera, int error) {
        Intrinsics.checkNotNullParameter(camera, "camera");
        final CameraPreview view = this.view;
        view.previewing = false;
        camera.close();
        view.cameraDevice = null;
        view.notifyCameraError();
    }

    @Override
    public final void onOpened(final CameraDevice camera) {
        Intrinsics.checkNotNullParameter(camera, "camera");
        final CameraPreview view = this.view;
        // previewing is reset on every open, including the early returns below.
        view.previewing = false;
        // A camera that opened after the view stopped wanting it is released right away
        if (!view.wantsPreview || view.opening.get() || !view.isAttachedToWindow()) {
            camera.close();
            return;
        }
        // cameraDevice is set before the surface checks, so this camera is already recorded on the
        // view when closeCamera runs in any failure branch below.
        view.cameraDevice = camera;
        final Surface previewSurface = view.previewSurface;
        // The preview surface, the reader and the reader's surface must all exist; a missing one
        // reports an error and closes the camera instead of requesting a session.
        if (previewSurface == null) {
            view.notifyCameraError();
            view.closeCamera();
            return;
        }
        final ImageReader imageReader = view.imageReader;
        if (imageReader == null) {
            view.notifyCameraError();
            view.closeCamera();
            return;
        }
        final Surface surface = imageReader.getSurface();
        if (surface == null) {
            view.notifyCameraError();
            view.closeCamera();
            return;
        }
        try {
            // Requests a regular session, type 0, with the preview surface listed first and the
            // reader surface second; CaptureSessionCallback receives whether it configured or
            // failed.
            camera.createCaptureSession(new SessionConfiguration(0, C2.q_2.z0(new OutputConfiguration[]{new OutputConfiguration(previewSurface), new OutputConfiguration(surface)}), new SessionExecutor(1, view), new CaptureSessionCallback(view)));
        } catch (Throwable e) {
            // Any Throwable from createCaptureSession, not only camera exceptions, takes this
            // error-and-close path.
            view.notifyCameraError();
            view.closeCamera();
        }
    }
}
