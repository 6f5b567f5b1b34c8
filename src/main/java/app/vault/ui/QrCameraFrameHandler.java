/*
 * Handles each scanned frame of a multipart QR transfer. The frame is pushed into the assembler
 * held in credentials.keys, the progress and status states are updated, and once the progress
 * reports complete the assembled bytes go to onComplete along with the password and recoveryKey
 * from credentials. Throwables from pushFrame and assemble are caught and passed to S2.a.I instead
 * of escaping, and a rejected frame sets the multipart_qr_camera_rejected message.
 */
package app.vault.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.audit.QrFrameAssembler;
import app.audit.QrTransferProgress;

public final class QrCameraFrameHandler implements Function1 {
	public final RecoveryCredentials credentials;
	public final Function3 onComplete;
	public final O.b0_2 progressState;
	public final O.b0_2 statusState;
	public final AppStrings strings;
	public final O.b0_2 keyState;

	public QrCameraFrameHandler(androidx.compose.foundation.layout.ColumnScope scope, RecoveryCredentials recoveryCredentials, Function3 function3,
			O.b0_2 mutableState, O.b0_2 mutableState2, AppStrings strings, O.b0_2 mutableState3) {
		this.credentials = recoveryCredentials;
		this.onComplete = function3;
		this.progressState = mutableState;
		this.statusState = mutableState2;
		this.strings = strings;
		this.keyState = mutableState3;
	}

	@Override
	public final Object invoke(Object obj) {
		RecoveryCredentials credentials = this.credentials;
		QrFrameAssembler assembler = credentials.keys;
		String frame = (String) obj;
		Intrinsics.checkNotNullParameter(frame, "frame");
		Object pushResult;
		try {
			pushResult = assembler.pushFrame(frame);
		} catch (Throwable th) {
			pushResult = S2.a.I(th);
		}
		boolean failed = pushResult instanceof kotlin.Result.Failure;
		O.b0_2 mutableState = this.statusState;
		AppStrings strings = this.strings;
		if (!failed) {
			QrTransferProgress progress = (QrTransferProgress) pushResult;
			O.b0_2 progressState = this.progressState;
			progressState.setValue(progress);
			// An accepted frame clears any earlier rejection message.
			mutableState.setValue("");
			if (progress.complete) {
				Object assembled;
				try {
					assembled = assembler.assemble();
				} catch (Throwable th) {
					assembled = S2.a.I(th);
				}
				if (B2.k_2.a(assembled) == null) {
					byte[] bArr = (byte[]) assembled;
					String str = credentials.password;
					// The strings are copied to locals before the fields are blanked; otherwise
					// onComplete would receive empty strings.
					String str2 = credentials.recoveryKey;
					// Drop the typed secrets once handed over
					credentials.password = "";
					credentials.recoveryKey = "";
					// The success path and the failed-assemble path both reset the assembler and
					// set progress back to (0, 0, false).
					assembler.reset();
					this.keyState.setValue(null);
					progressState.setValue(new QrTransferProgress(0, 0, false));
					this.onComplete.invoke(str, str2, bArr);
				} else {
					assembler.reset();
					progressState.setValue(new QrTransferProgress(0, 0, false));
					mutableState.setValue(Translations.translate(strings, "multipart_qr_camera_rejected"));
				}
			}
		}
		if (B2.k_2.a(pushResult) != null) {
			mutableState.setValue(Translations.translate(strings, "multipart_qr_camera_rejected"));
		}
		return Unit.INSTANCE;
	}
}
