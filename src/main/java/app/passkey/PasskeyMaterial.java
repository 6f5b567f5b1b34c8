/*
 * Holds a passkey's credential id, its private key as PKCS#8-encoded bytes, and its EC public key.
 * Both arrays are compared and hashed by content through Arrays. toString prints a fixed
 * placeholder in place of the private key, so those bytes never appear in the returned text.
 */
package app.passkey;

import java.security.interfaces.ECPublicKey;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class PasskeyMaterial {
    public final byte[] credentialId;
    public final byte[] privateKeyPkcs8;
    public final ECPublicKey publicKey;

    public PasskeyMaterial(byte[] credentialId, byte[] privateKeyPkcs8, ECPublicKey publicKey) {
        this.credentialId = credentialId;
        this.privateKeyPkcs8 = privateKeyPkcs8;
        this.publicKey = publicKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PasskeyMaterial)) {
            return false;
        }
        PasskeyMaterial material = (PasskeyMaterial) other;
        byte[] credentialId = material.credentialId;
        if (!Arrays.equals(this.credentialId, credentialId)) {
            return false;
        }
        if (!Arrays.equals(privateKeyPkcs8, material.privateKeyPkcs8)) {
            return false;
        }
        // Public keys are compared through their own equals. areEqual would also treat two nulls
        // as equal, but hashCode below calls a method on the key and so needs it non-null.
        if (!Intrinsics.areEqual(publicKey, material.publicKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int idHash = Arrays.hashCode(credentialId) * 31;
        int pkHash = (Arrays.hashCode(privateKeyPkcs8) + idHash) * 31;
        return publicKey.hashCode() + pkHash;
    }

    @Override
    public final String toString() {
        String credentialText = Arrays.toString(credentialId);
        String pkText = "<hidden>";
        return "PasskeyMaterial(credentialId=" + credentialText + ", privateKeyPkcs8=" + pkText + ", publicKey=" + publicKey + ")";
    }
}
