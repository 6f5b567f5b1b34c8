/*
 * Immutable value holding a caller's package name, domain and privileged-browser flag. Equality
 * and hashing cover all three fields, so instances can serve as map keys or set members.
 */
package app.passkey;

import app.support.ColorScheme;

public final class VerifiedCredentialCaller {
    public final String packageName;
    public final String domain;
    public final boolean privilegedBrowser;

    public VerifiedCredentialCaller(String packageName, String domain, boolean privilegedBrowser) {
        this.packageName = packageName;
        this.domain = domain;
        this.privilegedBrowser = privilegedBrowser;
    }

    @Override
    public boolean equals(Object obj) {
        // packageName and domain are dereferenced here and in hashCode, so both must be non-null
        // or these methods throw NullPointerException.
        if (this != obj) {
            if (obj instanceof VerifiedCredentialCaller) {
                VerifiedCredentialCaller verifiedCredentialCaller = (VerifiedCredentialCaller) obj;
                return this.packageName.equals(verifiedCredentialCaller.packageName) && this.domain.equals(verifiedCredentialCaller.domain) && this.privilegedBrowser == verifiedCredentialCaller.privilegedBrowser;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes packageName and domain through ColorScheme.hashCombine and adds the flag's hash,
        // covering the same three fields that equals compares.
        return Boolean.hashCode(this.privilegedBrowser) + ColorScheme.hashCombine(this.packageName.hashCode() * 31, 31, this.domain);
    }

    @Override
    public String toString() {
        return "VerifiedCredentialCaller(packageName=" + this.packageName + ", domain=" + this.domain + ", privilegedBrowser=" + this.privilegedBrowser + ")";
    }
}
