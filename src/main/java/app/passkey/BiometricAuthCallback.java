/*
 * Receives the outcome of a platform BiometricPrompt and routes it by the mode fixed at
 * construction. In mode 0, an error finishes the owning CredentialSelectionActivity as cancelled,
 * and success invokes handler as a no-argument function. In any other mode, handler and owner are
 * both used as c_2. An error, or a success that carries no cipher, becomes an
 * IllegalStateException passed to handler, and a cipher from the result's crypto object goes to
 * owner. The error code is never consulted, only the message text.
 */
package app.passkey;

import C2.w_2;
import P2.c_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import xyz.draretix.peldario.autofill.CredentialSelectionActivity;

import android.hardware.biometrics.BiometricPrompt;

import javax.crypto.Cipher;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final int mode;
    public final Function handler;
    public final Object owner;

    public BiometricAuthCallback(Function handler, Object owner, int mode) {
        super();
        this.mode = mode;
        this.handler = handler;
        this.owner = owner;
    }

    // Mode 0 belongs to the credential selection screen; other modes hand the authenticated cipher on.
    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        int mode = this.mode;
        Intrinsics.checkNotNullParameter(errString, "errString");
        switch (mode) {
            case 0:
                ((CredentialSelectionActivity) this.owner).finishCancelled();
                break;
            default:
                IllegalStateException error = new IllegalStateException(errString.toString());
                ((c_2) handler).a(error);
                break;
        }
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(result, "result");
                ((kotlin.jvm.functions.Function0) handler).invoke();
                break;
            default:
                Cipher cipher;
                Intrinsics.checkNotNullParameter(result, "result");
                // getCryptoObject returns null when the prompt was started without a crypto
                // object, and this branch treats that the same as a missing cipher.
                BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
                if (cryptoObject != null) {
                    cipher = cryptoObject.getCipher();
                } else {
                    cipher = null;
                }
                if (cipher == null) {
                    IllegalStateException error = new IllegalStateException("Android hat keinen Kryptografie-Kontext geliefert");
                    ((c_2) handler).a(error);
                } else {
                    ((c_2) this.owner).a(cipher);
                }
                break;
        }
    }
}
