/*
 * Protects a vault's 32-byte data key with two layers and saves it in the private
 * "device_password_unlock" preferences. storeAccess first encrypts the key with AES-GCM under a
 * key derived from the master password by PBKDF2. It then encrypts the resulting salt, nonce and
 * wrapped-key payload again under a per-vault AES key kept in the Android keystore, and writes the
 * result under a per-vault preference key. hasAccess checks that both the preference entry and the
 * keystore alias exist, and removeAccess deletes both. Every entry point validates the vault ID
 * first.
 */
package app.audit;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import app.support.ColorScheme;

import C2.n_2;
import C2.p_2;
import C2.q_2;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class LocalPasswordStore {
    /**
     * Exactly 32 lowercase hex characters, and Regex.matches requires the whole string to match,
     * so uppercase letters or surrounding whitespace are rejected.
     */
    public static final Regex VAULT_ID_PATTERN = new Regex("[0-9a-f]{32}");
    public final Context appContext;
    public final SharedPreferences preferences;
    public final KeyStore keyStore;
    public final SecureRandom random;

    public LocalPasswordStore(Application application) throws java.io.IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        Intrinsics.checkNotNullParameter(application, "context");
        // The application context is kept so the package manager can be asked about StrongBox
        // support when a key is first created.
        this.appContext = application.getApplicationContext();
        this.preferences = this.appContext.getSharedPreferences("device_password_unlock", 0);
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // An AndroidKeyStore instance must be loaded before it can be queried, so the constructor
        // can throw the declared keystore and IO exceptions.
        keyStore.load(null);
        this.keyStore = keyStore;
        this.random = new SecureRandom();
    }

    public final boolean hasAccess(String vaultId) {
        Object result;
        Intrinsics.checkNotNullParameter(vaultId, "vaultId");
        try {
            requireValidVaultId(vaultId);
            String value = this.preferences.getString(preferenceKey(vaultId), null);
            // Returns true only when the stored value starts with "p1:" followed by the vault ID
            // and a colon, and the keystore still holds the alias. A preference entry whose
            // keystore key is gone counts as no access.
            result = Boolean.valueOf((value == null || !StringsKt.startsWith(value, "p1:" + vaultId + ":", false) || !this.keyStore.containsAlias(keyAlias(vaultId))) ? false : true);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // Any exception, including an invalid vault ID, is turned into false instead of being
        // thrown.
        Boolean bool = Boolean.FALSE;
        if (result instanceof Result.Failure) {
            result = bool;
        }
        return ((Boolean) result).booleanValue();
    }

    /**
     * Synchronized on this instance together with removeAccess, so a store and a removal cannot
     * interleave their preference and keystore changes.
     */
    public final synchronized void storeAccess(String vaultId, String password, byte[] dataKey) throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Intrinsics.checkNotNullParameter(vaultId, "vaultId");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(dataKey, "dataKey");
        requireValidVaultId(vaultId);
        int length = password.length();
        // Accepted lengths are 12 to 1024 UTF-16 characters inclusive. For example, an
        // 11-character or 1025-character password throws.
        if (12 > length || length >= 1025) {
            throw new IllegalArgumentException("Master password is invalid");
        }
        // Only 32-byte keys are accepted. This fixes the wrapped key at 48 bytes (32 plus the
        // 16-byte tag) and the payload at 76 bytes.
        if (dataKey.length != 32) {
            throw new IllegalArgumentException("Vault key is invalid");
        }
        // A fixed version label followed by the vault ID serves as associated data for both GCM
        // layers. Ciphertext therefore only authenticates under the same vault ID.
        byte[] associatedData = "PeldaRio Android local password access v1:".concat(vaultId).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(associatedData, "getBytes(...)");
        byte[] salt = new byte[16];
        // A fresh salt and nonce on each call mean that storing the same password twice gives a
        // different password key and different ciphertext.
        this.random.nextBytes(salt);
        byte[] nonce = new byte[12];
        this.random.nextBytes(nonce);
        byte[] passwordKey = null;
        byte[] wrappedDataKey = null;
        byte[] payload = null;
        byte[] encryptedPayload = null;
        try {
            passwordKey = deriveKey(salt, password);
            Cipher passwordCipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is ENCRYPT_MODE. The tag is 128 bits and the nonce is the 12 random bytes
            // above.
            passwordCipher.init(1, new SecretKeySpec(passwordKey, "AES"), new GCMParameterSpec(128, nonce));
            passwordCipher.updateAAD(associatedData);
            wrappedDataKey = passwordCipher.doFinal(dataKey);
            // Payload: 16-byte salt, 12-byte nonce, 48-byte wrapped key including the GCM tag
            payload = ByteBuffer.allocate(76).put(salt).put(nonce).put(wrappedDataKey).array();
            Cipher keystoreCipher = Cipher.getInstance("AES/GCM/NoPadding");
            String alias = keyAlias(vaultId);
            // An existing key under this vault's alias is reused. An entry that is not a SecretKey
            // is treated as absent, and a new key is generated.
            Key key = this.keyStore.getKey(alias, null);
            SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
            if (secretKey == null) {
                // Prefer a StrongBox-backed key and fall back to a regular keystore key
                if (this.appContext.getPackageManager().hasSystemFeature("android.hardware.strongbox_keystore")) {
                    try {
                        secretKey = createKeystoreKey(alias, true);
                    } catch (Throwable e) {
                        // Any StrongBox failure is swallowed. An entry left under the alias is
                        // deleted so the regular-key fallback below starts from an empty alias.
                        if (this.keyStore.containsAlias(alias)) {
                            this.keyStore.deleteEntry(alias);
                        }
                    }
                }
                if (secretKey == null) {
                    secretKey = createKeystoreKey(alias, false);
                }
            }
            // No IV is passed because the key requires randomized encryption. The keystore picks
            // the IV, and getIV reads it back after doFinal.
            keystoreCipher.init(1, secretKey);
            keystoreCipher.updateAAD(associatedData);
            String[] parts = new String[4];
            parts[0] = "p1";
            parts[1] = vaultId;
            encryptedPayload = keystoreCipher.doFinal(payload);
            // Flag 2 is Base64.NO_WRAP, which keeps each field on one line. The record is "p1",
            // the vault ID, the IV and the ciphertext, and hasAccess relies on the first two.
            parts[2] = Base64.encodeToString(keystoreCipher.getIV(), 2);
            parts[3] = Base64.encodeToString(encryptedPayload, 2);
            String value = p_2.X0(q_2.z0(parts), ":", null, null, null, 62);
            // commit writes synchronously and reports failure. A false result becomes an
            // exception, so the caller never assumes access was saved.
            if (!this.preferences.edit().putString(preferenceKey(vaultId), value).commit()) {
                throw new IllegalStateException("Local password access could not be saved");
            }
        } finally {
            // Wipe all intermediate key material, whether or not saving succeeded
            n_2.x0(associatedData);
            n_2.x0(salt);
            n_2.x0(nonce);
            // Null checks cover a failure that happens before a buffer was assigned, such as a
            // PBKDF2 error leaving passwordKey null.
            if (passwordKey != null) {
                n_2.x0(passwordKey);
            }
            if (wrappedDataKey != null) {
                n_2.x0(wrappedDataKey);
            }
            if (payload != null) {
                n_2.x0(payload);
            }
            if (encryptedPayload != null) {
                n_2.x0(encryptedPayload);
            }
        }
    }

    public final synchronized void removeAccess(String vaultId) {
        try {
            requireValidVaultId(vaultId);
            // The preference entry is removed before the keystore key, so hasAccess reports false
            // from that point on.
            this.preferences.edit().remove(preferenceKey(vaultId)).commit();
            String keyAlias = keyAlias(vaultId);
            if (this.keyStore.containsAlias(keyAlias)) {
                this.keyStore.deleteEntry(keyAlias);
            }
        } catch (KeyStoreException e) {
            // Rethrow the checked keystore exception unchanged without declaring it
            throw sneakyThrow(e);
        }
    }

    /**
     * The alias depends only on the vault ID and a fixed versioned string, so all three public
     * methods address the same keystore entry.
     */
    public static final String keyAlias(String vaultId) {
        return ColorScheme.j("xyz.draretix.peldario.password.v1.", vaultId);
    }

    public static final String preferenceKey(String vaultId) {
        return ColorScheme.j("password_wrapper_", vaultId);
    }

    public static final byte[] deriveKey(byte[] salt, String password) throws NoSuchAlgorithmException, InvalidKeySpecException {
        char[] charArray = password.toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
        // 600000 iterations of PBKDF2-HMAC-SHA256 produce a 256-bit key, which matches the AES-256
        // key the password layer needs.
        PBEKeySpec keySpec = new PBEKeySpec(charArray, salt, 600000, 256);
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(keySpec).getEncoded();
        } finally {
            n_2.y0(charArray);
            // clearPassword wipes the spec's internal copy of the password. It sits in finally, so
            // it runs even when derivation throws.
            keySpec.clearPassword();
        }
    }

    public static final SecretKey createKeystoreKey(String alias, boolean strongBox) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 is ENCRYPT plus DECRYPT. No user authentication is required, so the key works
        // without a lock-screen prompt.
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).setRandomizedEncryptionRequired(true).setUserAuthenticationRequired(false);
        Intrinsics.checkNotNullExpressionValue(builder, "setUserAuthenticationRequired(...)");
        // The key can be used only while the device is unlocked.
        builder.setUnlockedDeviceRequired(true);
        if (strongBox) {
            // If generation with StrongBox fails, storeAccess catches the error and calls again
            // with strongBox false.
            builder.setIsStrongBoxBacked(true);
        }
        keyGenerator.init(builder.build());
        SecretKey secretKey = keyGenerator.generateKey();
        Intrinsics.checkNotNullExpressionValue(secretKey, "generateKey(...)");
        return secretKey;
    }

    public static final void requireValidVaultId(String vaultId) {
        // hasAccess turns this exception into false, while storeAccess and removeAccess let it
        // propagate.
        if (!VAULT_ID_PATTERN.matches(vaultId)) {
            throw new IllegalArgumentException("Vault ID is invalid");
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
