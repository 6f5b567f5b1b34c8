/*
 * Unlocks the vault key with the user's password in two AES-GCM layers and returns the 32-byte
 * key. r reads the stored record for the hashed vault id from the credential store's preferences
 * and decrypts its outer layer with the keystore key for that vault. It then splits the plaintext
 * into salt, iv and wrapped key, and decrypts the inner layer with a key that
 * LocalPasswordStore.deriveKey makes from the password and salt. Both layers bind the same
 * vault-specific associated data. All of this runs while holding the credential store's monitor.
 */
package app.vault;

import android.content.SharedPreferences;
import android.util.Base64;

import app.audit.LocalPasswordStore;

import java.nio.ByteBuffer;
import java.security.Key;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class PasswordUnlockTask extends H2.j_2 implements P2.e_2 {
    public final String $password;
    public final VaultViewModel this$0;

    public PasswordUnlockTask(kotlin.coroutines.Continuation completion, VaultViewModel viewModel, String password) {
        super(2, completion);
        this.this$0 = viewModel;
        this.$password = password;
    }

    @Override
    public final Object r(Object result) {
        S2.a.s0(result);
        VaultViewModel viewModel = this.this$0;
        LocalPasswordStore credentialStore = viewModel.credentialStore;
        String vaultId = viewModel.hashedVaultId();
        String password = this.$password;
        byte[] dek;
        synchronized (credentialStore) {
            // Checks run in a fixed order: the vault id, then the password length, then the stored
            // record. A missing record raises the setup message instead of the generic one.
            LocalPasswordStore.requireValidVaultId(vaultId);
            int length = password.length();
            // The password must be 12 to 1024 characters long: 11 fails the first test, 1025 fails
            // the second, and 1024 passes.
            if (12 > length || length >= 1025) {
                throw new IllegalArgumentException("Vault could not be unlocked");
            }
            SharedPreferences preferences = credentialStore.preferences;
            String preferenceKey = LocalPasswordStore.preferenceKey(vaultId);
            String string = preferences.getString(preferenceKey, null);
            if (string == null) {
                throw new IllegalStateException("Password access must be set up once with the recovery key");
            }
            // Stored record: "p1:<vaultId>:<base64 iv>:<base64 sealed payload>"
            List list = Y2.j_2.Z0(string, new char[]{':'}, 0, 6);
            // The record must split into exactly four parts, start with the "p1" tag and name this
            // same vault id, so a record that names a different vault id is refused.
            if (list.size() != 4 || !Intrinsics.areEqual(list.get(0), "p1") || !Intrinsics.areEqual(list.get(1), vaultId)) {
                throw new IllegalStateException("Vault could not be unlocked");
            }
            // The associated data is the fixed prefix followed by the vault id, so both GCM checks
            // fail if these ciphertexts are presented with any other vault id.
            byte[] aad = "PeldaRio Android local password access v1:".concat(vaultId).getBytes(Charsets.UTF_8);
            byte[] decoded = null;
            byte[] raw = null;
            byte[] cipher = null;
            byte[] salt = null;
            byte[] dekIv = null;
            byte[] wrappedDek = null;
            byte[] derivedKey = null;
            try {
                // Flag 2 is Base64.NO_WRAP. The iv must decode to 12 bytes and the sealed payload
                // to 92, which is the 76-byte inner payload plus the 16-byte GCM tag.
                decoded = Base64.decode((String) list.get(2), 2);
                raw = Base64.decode((String) list.get(3), 2);
                if (decoded.length != 12 || raw.length != 92) {
                    throw new IllegalStateException("Vault could not be unlocked");
                }
                // Looks up the keystore key under LocalPasswordStore.keyAlias(vaultId) with no
                // password. A missing or non-secret key gives null and the setup message, which
                // the catch below replaces with the generic message.
                Key key = credentialStore.keyStore.getKey(LocalPasswordStore.keyAlias(vaultId), null);
                SecretKey secretKey;
                if (key instanceof SecretKey) {
                    secretKey = (SecretKey) key;
                } else {
                    secretKey = null;
                }
                if (secretKey == null) {
                    throw new IllegalStateException("Password access must be set up once with the recovery key");
                }
                // Outer layer: sealed with the device keystore key
                Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 2 is Cipher.DECRYPT_MODE with a 128-bit tag; doFinal throws if the tag does
                // not match the associated data and ciphertext.
                instance.init(2, secretKey, new GCMParameterSpec(128, decoded));
                instance.updateAAD(aad);
                cipher = instance.doFinal(raw);
                if (cipher.length != 76) {
                    throw new IllegalStateException("Vault could not be unlocked");
                }
                // Inner payload: 16-byte salt, 12-byte iv, 48-byte password-wrapped key
                ByteBuffer buffer = ByteBuffer.wrap(cipher);
                // Layout: salt at bytes 0 to 15, iv at 16 to 27, wrapped key at 28 to 75. Since 16
                // + 12 + 48 = 76, the buffer is consumed exactly.
                salt = new byte[16];
                buffer.get(salt);
                dekIv = new byte[12];
                buffer.get(dekIv);
                wrappedDek = new byte[48];
                buffer.get(wrappedDek);
                derivedKey = LocalPasswordStore.deriveKey(salt, password);
                Cipher passwordCipher = Cipher.getInstance("AES/GCM/NoPadding");
                // The derived bytes are used directly as the AES key. The 48-byte wrapped key is
                // 32 key bytes plus a 16-byte tag, so a correct password yields 32 bytes and a
                // wrong one makes doFinal throw.
                passwordCipher.init(2, new SecretKeySpec(derivedKey, "AES"), new GCMParameterSpec(128, dekIv));
                passwordCipher.updateAAD(aad);
                dek = passwordCipher.doFinal(wrappedDek);
                if (dek.length != 32) {
                    C2.n_2.x0(dek);
                    throw new IllegalStateException("Vault could not be unlocked");
                }
            } catch (Throwable th) {
                try {
                    throw new IllegalArgumentException("Vault could not be unlocked");
                } finally {
                    C2.n_2.x0(aad);
                    if (decoded != null) {
                        C2.n_2.x0(decoded);
                    }
                    if (raw != null) {
                        C2.n_2.x0(raw);
                    }
                    if (cipher != null) {
                        C2.n_2.x0(cipher);
                    }
                    if (salt != null) {
                        C2.n_2.x0(salt);
                    }
                    if (dekIv != null) {
                        C2.n_2.x0(dekIv);
                    }
                    if (wrappedDek != null) {
                        C2.n_2.x0(wrappedDek);
                    }
                    if (derivedKey != null) {
                        C2.n_2.x0(derivedKey);
                    }
                }
            }
            // On success each intermediate array also goes to C2.n_2.x0; dek is left out because
            // it is returned to the caller.
            C2.n_2.x0(aad);
            C2.n_2.x0(decoded);
            C2.n_2.x0(raw);
            C2.n_2.x0(cipher);
            C2.n_2.x0(salt);
            C2.n_2.x0(dekIv);
            C2.n_2.x0(wrappedDek);
            if (derivedKey != null) {
                C2.n_2.x0(derivedKey);
            }
        }
        return dek;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation completion, Object value) {
        return new PasswordUnlockTask(completion, this.this$0, this.$password);
    }

    @Override
    public final Object l(Object scope, Object completion) {
        return ((PasswordUnlockTask) n((kotlin.coroutines.Continuation) completion, scope)).r(B2.q_2.a);
    }
}
