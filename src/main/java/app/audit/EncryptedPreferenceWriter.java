/*
 * Completes or abandons a biometric guard for one key name, and the constructor's argument order
 * chooses what a() expects. On success it stores a record in the gate's prefs under
 * guardPrefKey(keyName) and passes unit to callback. On any failure it calls disableGuard(keyName)
 * and passes the wrapped failure instead.
 */
package app.audit;

import android.util.Base64;

import javax.crypto.Cipher;
import kotlin.jvm.internal.Intrinsics;

public final class EncryptedPreferenceWriter implements P2.c_2 {
    /**
     * Set to 0 by the (keyName, gate, callback) constructor, so a() takes the authenticated
     * Cipher. Set to 1 by the (gate, keyName, callback) constructor, so a() takes a Throwable.
     */
    public final int mode;
    public final BiometricGate store;
    public final String key;
    public final P2.c_2 callback;

    public EncryptedPreferenceWriter(BiometricGate biometricGate, String keyName, P2.c_2 callback) {
        this.mode = 1;
        this.store = biometricGate;
        this.key = keyName;
        this.callback = callback;
    }

    public EncryptedPreferenceWriter(String keyName, BiometricGate biometricGate, P2.c_2 callback) {
        this.mode = 0;
        this.key = keyName;
        this.store = biometricGate;
        this.callback = callback;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.mode) {
            case 0:
                String keyName = this.key;
                BiometricGate biometricGate = this.store;
                P2.c_2 resultCallback = this.callback;
                Cipher cipher = (Cipher) obj;
                kotlin.Unit unit = B2.q_2.a;
                Intrinsics.checkNotNullParameter(cipher, "authenticatedCipher");
                try {
                    byte[] iv = cipher.doFinal(BiometricGate.gateSeed);
                    // Base64 flag 2 is NO_WRAP, so the encoded cipher IV and the encoded output
                    // hold no line breaks. "g2" and keyName lead the four parts passed with ":".
                    String join = C2.p_2.X0(C2.q_2.z0(new String[]{"g2", keyName, Base64.encodeToString(cipher.getIV(), 2), Base64.encodeToString(iv, 2)}), ":", null, null, null, 62);
                    Intrinsics.checkNotNull(iv);
                    C2.n_2.x0(iv);
                    // commit() returns false when the write fails. Throwing then routes control to
                    // the catch, so the guard is disabled rather than reported as set.
                    if (!biometricGate.prefs.edit().putString(BiometricGate.guardPrefKey(keyName), join).commit()) {
                        throw new IllegalStateException("Check failed.");
                    }
                    resultCallback.a(new B2.k_2(unit));
                } catch (Throwable failure) {
                    biometricGate.disableGuard(keyName);
                    resultCallback.a(new B2.k_2(S2.a.I(failure)));
                }
                // Returned on both paths, so the outcome reaches the caller only through the
                // callback.
                return unit;
            default:
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                this.store.disableGuard(this.key);
                this.callback.a(new B2.k_2(S2.a.I(error)));
                return B2.q_2.a;
        }
    }
}
