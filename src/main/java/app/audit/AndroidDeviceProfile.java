/*
 * Immutable value pairing a device display name with the seekerDetected flag; equals, hashCode and
 * toString all cover both fields.
 */
package app.audit;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidDeviceProfile {
    public final String displayName;
    public final boolean seekerDetected;

    public AndroidDeviceProfile(String displayName, boolean seekerDetected) {
        this.displayName = displayName;
        this.seekerDetected = seekerDetected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidDeviceProfile)) {
            return false;
        }
        AndroidDeviceProfile androidDeviceProfile = (AndroidDeviceProfile) obj;
        // Two profiles are equal only when the names match and the flags agree. Under
        // Intrinsics.areEqual, a null name equals only another null name.
        return Intrinsics.areEqual(this.displayName, androidDeviceProfile.displayName) && this.seekerDetected == androidDeviceProfile.seekerDetected;
    }

    /**
     * equals goes through Intrinsics.areEqual, but hashCode calls displayName.hashCode() directly, so a null
     * displayName makes hashCode throw.
     */
    @Override
    public final int hashCode() {
        // Example: displayName "A" (hash 65) and seekerDetected true (Boolean.hashCode 1231) give
        // 65 * 31 + 1231 = 3246.
        return Boolean.hashCode(this.seekerDetected) + (this.displayName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AndroidDeviceProfile(displayName=" + this.displayName + ", seekerDetected=" + this.seekerDetected + ")";
    }
}
