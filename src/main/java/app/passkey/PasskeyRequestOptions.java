/*
 * Value holding the inputs for a passkey assertion: a relying-party id, challenge bytes and the
 * allowed credential ids. The challenge is compared and hashed by content through Arrays, and the
 * id set through its own equals and hashCode.
 */
package app.passkey;

import java.util.Arrays;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PasskeyRequestOptions {
    public final String rpId;
    public final byte[] challenge;
    public final Object allowedCredentialIds;

    public PasskeyRequestOptions(String rpId, byte[] challenge, Set allowedCredentialIds) {
        // Only the set is null-checked here. equals and hashCode call methods on rpId, so it must
        // be non-null as well.
        Intrinsics.checkNotNullParameter(allowedCredentialIds, "allowedCredentialIds");
        this.rpId = rpId;
        this.challenge = challenge;
        this.allowedCredentialIds = allowedCredentialIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PasskeyRequestOptions)) {
            return false;
        }
        PasskeyRequestOptions options = (PasskeyRequestOptions) other;
        String rpId = options.rpId;
        if (!this.rpId.equals(rpId)) {
            return false;
        }
        if (!Arrays.equals(challenge, options.challenge)) {
            return false;
        }
        if (!Intrinsics.areEqual(allowedCredentialIds, options.allowedCredentialIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = rpId.hashCode() * 31;
        int challengeHash = (Arrays.hashCode(challenge) + result) * 31;
        return allowedCredentialIds.hashCode() + challengeHash;
    }

    @Override
    public final String toString() {
        // Prints the challenge as signed decimals; for example, the bytes 0x0A and 0x80 become
        // [10, -128].
        String challengeText = Arrays.toString(challenge);
        return "PasskeyRequestOptions(rpId=" + rpId + ", challenge=" + challengeText + ", allowedCredentialIds=" + allowedCredentialIds + ")";
    }
}
