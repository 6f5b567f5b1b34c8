/*
 * Second stage of opening the camera: receives the outcome of the session request made in
 * CameraStateCallback.onOpened. It either starts the repeating request on the shared CameraPreview
 * or tears everything down. A session that finishes configuring after wantsPreview was cleared, or
 * while opening is set, is closed rather than kept.
 */
package app.vault.ui;

import android.hardware.camera2.CameraCaptureSession;
import kotlin.jvm.internal.Intrinsics;

public final class CaptureSessionCallback extends CameraCaptureSession.StateCallback {
    public final CameraPreview view;

    public CaptureSessionCallback(final CameraPreview view) {
        super();
        this.view = view;
    }

    @Override
    public final void onConfigureFailed(final CameraCaptureSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
        // The failed session is closed first, then the error is reported and the camera is closed
        // as well.
        session.close();
        final CameraPreview view = this.view;
        view.notifyCameraError();
        view.closeCamera();
    }

    @Override
    public final void onConfigured(final CameraCaptureSession captureSession) {
        Intrinsics.checkNotNullParameter(captureSession, "session");
        final CameraPreview view = this.view;
        if (view.wantsPreview && !view.opening.get()) {
            // The session is stored before updateRepeatingRequest is called, so it is already on
            // the view during that call.
            view.captureSession = captureSession;
            // Any failure while starting is kept as a result value instead of being rethrown
            Object result;
            try {
                view.updateRepeatingRequest();
                result = B2.q_2.a;
            } catch (Throwable e) {
                result = S2.a.I(e);
            }
            // A non-null answer from B2.k_2.a for the kept result sends the view down the same
            // error-and-close path as a failed configuration.
            if (B2.k_2.a(result) != null) {
                view.notifyCameraError();
                view.closeCamera();
            }
        }
        else {
            captureSession.close();
        }
    }
}
