/*
 * Value holding the inputs for creating a passkey: relying-party id and name, the user's name,
 * display name and handle, a challenge, and the credential ids to exclude. The two byte arrays are
 * compared, hashed and printed by content through Arrays, so instances built from separate arrays
 * with the same bytes are equal and share a hash.
 */
package app.passkey;

import A.h_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Set;

public final class PasskeyCreationOptions {
    public final String rpId;
    public final String rpName;
    public final String userName;
    public final String userDisplayName;
    public final byte[] userHandle;
    public final byte[] challenge;
    /**
     * Typed Object although the constructor only accepts a Set. Equality and hashing go through
     * that object's own equals and hashCode.
     */
    public final Object excludedCredentialIds;

    public PasskeyCreationOptions(String rpId, String rpName, String userName, String userDisplayName, byte[] userHandle, byte[] challenge, Set excludedCredentialIds) {
        // Only the set is null-checked here. equals calls equals on each of the four strings of
        // this instance, and hashCode calls rpId.hashCode, so those strings must be non-null too.
        Intrinsics.checkNotNullParameter(excludedCredentialIds, "excludedCredentialIds");
        this.rpId = rpId;
        this.rpName = rpName;
        this.userName = userName;
        this.userDisplayName = userDisplayName;
        this.userHandle = userHandle;
        this.challenge = challenge;
        this.excludedCredentialIds = excludedCredentialIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PasskeyCreationOptions)) {
            return false;
        }
        PasskeyCreationOptions options = (PasskeyCreationOptions) other;
        String rpId = options.rpId;
        if (!this.rpId.equals(rpId)) {
            return false;
        }
        if (!rpName.equals(options.rpName)) {
            return false;
        }
        if (!userName.equals(options.userName)) {
            return false;
        }
        if (!userDisplayName.equals(options.userDisplayName)) {
            return false;
        }
        // Compares by content: two distinct arrays both holding {1, 2} count as equal here, where
        // == would not.
        if (!Arrays.equals(userHandle, options.userHandle)) {
            return false;
        }
        if (!Arrays.equals(challenge, options.challenge)) {
            return false;
        }
        if (!Intrinsics.areEqual(excludedCredentialIds, options.excludedCredentialIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = h_2.c(h_2.c(h_2.c(rpId.hashCode() * 31, 31, rpName), 31, userName), 31, userDisplayName);
        int handleHash = (Arrays.hashCode(userHandle) + result) * 31;
        int challengeHash = (Arrays.hashCode(challenge) + handleHash) * 31;
        return excludedCredentialIds.hashCode() + challengeHash;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints each byte as a signed decimal, so the bytes 0x01 and 0xFF appear
        // as [1, -1].
        String handleText = Arrays.toString(userHandle);
        String challengeText = Arrays.toString(challenge);
        return "PasskeyCreationOptions(rpId=" + rpId + ", rpName=" + rpName + ", userName=" + userName + ", userDisplayName=" + userDisplayName + ", userHandle=" + handleText + ", challenge=" + challengeText + ", excludedCredentialIds=" + excludedCredentialIds + ")";
    }
}
