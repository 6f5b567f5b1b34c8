/*
 * Immutable value holding an item's folder, tags, favorite, pinned and archived flags and an
 * expiry value; a second constructor fills chosen fields with defaults from a bit mask, then
 * delegates to the full one.
 */
package app.vault2;

import hashing.BoolHashes;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemOrganization {
    public final String folder;
    public final List tags;
    public final boolean favorite;
    public final long expiresAt;
    public final boolean pinned;
    public final boolean archived;

    public ItemOrganization(String folder, List tags, boolean favorite, long expiresAt, boolean pinned, boolean archived) {
        // Folder and tags must be non-null; the list is kept by reference, not copied.
        Intrinsics.checkNotNullParameter(folder, "folder");
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.folder = folder;
        this.tags = tags;
        this.favorite = favorite;
        this.expiresAt = expiresAt;
        this.pinned = pinned;
        this.archived = archived;
    }

    // Bits of mask mark which arguments take their default value.
    public ItemOrganization(String folder, List tags, boolean favorite, long expiresAt, int mask) {
        // Bit 2 swaps tags for C2.y_2.E, bit 4 forces favorite false and bit 8 forces expiresAt to
        // 0; folder is always kept, and pinned and archived are always false. Example: mask 12
        // keeps tags but resets favorite and expiresAt.
        this(folder, (mask & 2) != 0 ? C2.y_2.E : tags, (mask & 4) != 0 ? false : favorite, (mask & 8) != 0 ? 0L : expiresAt, false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemOrganization)) {
            return false;
        }
        ItemOrganization itemOrganization = (ItemOrganization) obj;
        return Intrinsics.areEqual(this.folder, itemOrganization.folder) && Intrinsics.areEqual(this.tags, itemOrganization.tags) && this.favorite == itemOrganization.favorite && this.expiresAt == itemOrganization.expiresAt && this.pinned == itemOrganization.pinned && this.archived == itemOrganization.archived;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.folder.hashCode() * 31;
        List list = this.tags;
        // Starts from folder.hashCode() * 31, passes tags, favorite, expiresAt and pinned through
        // BoolHashes helpers with multiplier 31, then adds archived's hash, so it covers the same
        // six fields equals checks.
        return Boolean.hashCode(this.archived) + BoolHashes.c(BoolHashes.b(BoolHashes.c(BoolHashes.d(list, hashCode, 31), 31, this.favorite), 31, this.expiresAt), 31, this.pinned);
    }

    @Override
    public final String toString() {
        return "ItemOrganization(folder=" + this.folder + ", tags=" + this.tags + ", favorite=" + this.favorite + ", expiresAt=" + this.expiresAt + ", pinned=" + this.pinned + ", archived=" + this.archived + ')';
    }
}
