/*
 * Immutable value for a vault profile with an id, a display name and a creation time, whose
 * equals, hashCode and toString use all three fields.
 */
package app.vault2;

import kotlin.jvm.internal.Intrinsics;

public final class VaultProfile {
    public final String id;
    public final String name;
    public final long createdAt;

    /**
     * The creation time comes first in the parameter list, before id and name, unlike the field
     * order; id and name throw on null.
     */
    public VaultProfile(long createdAt, String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VaultProfile)) {
            return false;
        }
        VaultProfile vaultProfile = (VaultProfile) obj;
        if (!Intrinsics.areEqual(this.id, vaultProfile.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, vaultProfile.name)) {
            return false;
        }
        return this.createdAt == vaultProfile.createdAt;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal profiles hash alike.
        return Long.hashCode(this.createdAt) + A.h_2.c(this.id.hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        long createdAt = this.createdAt;
        StringBuilder sb = new StringBuilder("VaultProfile(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(")");
        return sb.toString();
    }
}
