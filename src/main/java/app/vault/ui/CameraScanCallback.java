package app.vault.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;

/**
 * A QR frame from the camera for the multipart transfer card: QrCameraFrameHandler feeds it to the
 * frame assembler and restores the backup once every frame is in.
 */
public final class CameraScanCallback implements P2.c_2 {
    public final QrCameraFrameHandler handler;

    public CameraScanCallback(ColumnScope scope, RecoveryCredentials credentials, Function3 onComplete, MutableState progressState, MutableState statusState, AppStrings strings, MutableState credentialsState) {
        this.handler = new QrCameraFrameHandler(scope, credentials, onComplete, (O.b0_2) progressState, (O.b0_2) statusState, strings, (O.b0_2) credentialsState);
    }

    @Override
    public final Object a(Object frame) {
        return this.handler.invoke(frame);
    }
}
