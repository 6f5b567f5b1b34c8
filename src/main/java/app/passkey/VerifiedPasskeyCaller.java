/*
 * Immutable value for a verified caller's origin, package name and privileged-browser flag,
 * compared and hashed over all three fields.
 */
package app.passkey;

import app.support.ColorScheme;

import java.util.Objects;

public final class VerifiedPasskeyCaller {
    public final String origin;
    public final String packageName;
    public final boolean privilegedBrowser;

    public VerifiedPasskeyCaller(String origin, String packageName, boolean privilegedBrowser) {
        this.origin = origin;
        this.packageName = packageName;
        this.privilegedBrowser = privilegedBrowser;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VerifiedPasskeyCaller) {
                VerifiedPasskeyCaller verifiedPasskeyCaller = (VerifiedPasskeyCaller) obj;
                // origin may be null and is compared with Objects.equals, so two callers without
                // an origin are equal when the other fields match. packageName must be non-null.
                return Objects.equals(this.origin, verifiedPasskeyCaller.origin) && this.packageName.equals(verifiedPasskeyCaller.packageName) && this.privilegedBrowser == verifiedPasskeyCaller.privilegedBrowser;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode maps a null origin to 0 before it is mixed with packageName and the
        // flag.
        return Boolean.hashCode(this.privilegedBrowser) + ColorScheme.hashCombine(Objects.hashCode(this.origin) * 31, 31, this.packageName);
    }

    @Override
    public String toString() {
        return "VerifiedPasskeyCaller(origin=" + this.origin + ", packageName=" + this.packageName + ", privilegedBrowser=" + this.privilegedBrowser + ")";
    }
}
