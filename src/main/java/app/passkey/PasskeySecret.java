/*
 * Stored form of a passkey: its names, ids and private key held as strings, a signature counter, a
 * last-used value and a list of associated apps. The constructor rejects null references, which
 * lets hashCode call methods on every field without checks. equals compares all eleven fields, the
 * two longs with ==. toString writes a fixed marker in place of the private key, so its contents
 * never appear in the text.
 */
package app.passkey;

import java.util.List;

import A.h_2;
import kotlin.jvm.internal.Intrinsics;
import hashing.BoolHashes;

public final class PasskeySecret {
    public final String id;
    public final String title;
    public final String rpId;
    public final String username;
    public final String displayName;
    public final String userHandle;
    public final String credentialId;
    /**
     * Held as a string; this class does not set its encoding, and toString never prints it.
     */
    public final String privateKeyPkcs8;
    /**
     * Compared with == in equals, and folded into the hash after the eight strings.
     */
    public final long signatureCounter;
    public final long lastUsedAt;
    /**
     * Compared with the list's own equals, which under the java.util.List contract depends on
     * element order. The same apps in another order make two secrets unequal.
     */
    public final List associatedApps;

    /**
     * Every reference argument is passed through Intrinsics.checkNotNullParameter with its own name. The two long values are
     * primitives and are not.
     */
    public PasskeySecret(String id, String title, String rpId, String username, String displayName, String userHandle, String credentialId, String privateKeyPkcs8, long signatureCounter, long lastUsedAt, List associatedApps) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(rpId, "rpId");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(userHandle, "userHandle");
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        Intrinsics.checkNotNullParameter(privateKeyPkcs8, "privateKeyPkcs8");
        Intrinsics.checkNotNullParameter(associatedApps, "associatedApps");
        this.id = id;
        this.title = title;
        this.rpId = rpId;
        this.username = username;
        this.displayName = displayName;
        this.userHandle = userHandle;
        this.credentialId = credentialId;
        this.privateKeyPkcs8 = privateKeyPkcs8;
        this.signatureCounter = signatureCounter;
        this.lastUsedAt = lastUsedAt;
        this.associatedApps = associatedApps;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PasskeySecret)) {
            return false;
        }
        PasskeySecret secret = (PasskeySecret) other;
        String id = secret.id;
        if (!Intrinsics.areEqual(this.id, id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, secret.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(rpId, secret.rpId)) {
            return false;
        }
        if (!Intrinsics.areEqual(username, secret.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayName, secret.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(userHandle, secret.userHandle)) {
            return false;
        }
        if (!Intrinsics.areEqual(credentialId, secret.credentialId)) {
            return false;
        }
        if (!Intrinsics.areEqual(privateKeyPkcs8, secret.privateKeyPkcs8)) {
            return false;
        }
        // Primitive fields use direct comparison; areEqual is only needed for references.
        if (signatureCounter != secret.signatureCounter) {
            return false;
        }
        if (lastUsedAt != secret.lastUsedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(associatedApps, secret.associatedApps)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the ten non-list fields in declaration order, from id to lastUsedAt, then adds the
        // list's hash last. Any field added to equals must also be added here, or equal secrets
        // could hash differently.
        int hash = BoolHashes.hashLong(BoolHashes.hashLong(h_2.c(h_2.c(h_2.c(h_2.c(h_2.c(h_2.c(h_2.c(id.hashCode() * 31, 31, title), 31, rpId), 31, username), 31, displayName), 31, userHandle), 31, credentialId), 31, privateKeyPkcs8), 31, signatureCounter), 31, lastUsedAt);
        return associatedApps.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "PasskeySecret(id=" + id + ", title=" + title + ", rpId=" + rpId + ", username=" + username + ", displayName=" + displayName + ", userHandle=" + userHandle + ", credentialId=" + credentialId + ", privateKeyPkcs8=<redacted>, signatureCounter=" + signatureCounter + ", lastUsedAt=" + lastUsedAt + ", associatedApps=" + associatedApps + ")";
    }
}
