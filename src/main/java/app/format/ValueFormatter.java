package app.format;

import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * R8 lambda class taking a kind number. Kind 19 (InspectApkTask) turns an APK signer certificate
 * into the lowercase hex of its SHA-256 digest, the form HashFileTask gives its digests.
 */
public final class ValueFormatter implements P2.c_2 {
    public final int kind;

    public ValueFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object obj) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-256").digest(((Signature) obj).toByteArray());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
