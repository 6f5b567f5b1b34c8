/*
 * An immutable set of list filters: four sets of selected values, seven on/off flags and a
 * taskScope, with active computed once at construction. isUnfiltered, countActiveFilters and
 * active all judge the same twelve inputs. A filter is off when its set is empty, its flag is
 * false, or taskScope equals EightArgViewAction.All. copy$default builds a changed copy driven by
 * a bitmask. equals and hashCode compare every input except active, which follows from the others.
 */
package app.vault2;

import hashing.BoolHashes;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class VaultFilters {
  public final Set kinds;
  public final Set vaultIds;
  public final Set folders;
  public final Set tags;
  public final boolean favoritesOnly;
  public final boolean archivedOnly;
  public final boolean trashOnly;
  public final boolean withAttachment;
  public final boolean withTotp;
  public final boolean withExpiry;
  public final boolean withSecurityWarning;
  /**
   * taskScope narrows the list whenever it holds anything other than EightArgViewAction.All.
   */
  public final EightArgViewAction taskScope;
  // True when any filter narrows the list (the opposite of isUnfiltered).
  public final boolean active;

  public VaultFilters() {
    // Every flag is off and taskScope is EightArgViewAction.All; the same C2.A_2.E value fills all
    // four sets.
    this(C2.A_2.E, C2.A_2.E, C2.A_2.E, C2.A_2.E, false, false, false, false, false, false, false, EightArgViewAction.All);
  }

  public VaultFilters(Set kinds, Set vaultIds, Set folders, Set tags, boolean favoritesOnly, boolean archivedOnly, boolean trashOnly, boolean withAttachment, boolean withTotp, boolean withExpiry, boolean withSecurityWarning, EightArgViewAction taskScope) {
    Intrinsics.checkNotNullParameter(kinds, "kinds");
    Intrinsics.checkNotNullParameter(vaultIds, "vaultIds");
    Intrinsics.checkNotNullParameter(folders, "folders");
    Intrinsics.checkNotNullParameter(tags, "tags");
    Intrinsics.checkNotNullParameter(taskScope, "taskScope");
    this.kinds = kinds;
    this.vaultIds = vaultIds;
    this.folders = folders;
    this.tags = tags;
    this.favoritesOnly = favoritesOnly;
    this.archivedOnly = archivedOnly;
    this.trashOnly = trashOnly;
    this.withAttachment = withAttachment;
    this.withTotp = withTotp;
    this.withExpiry = withExpiry;
    this.withSecurityWarning = withSecurityWarning;
    this.taskScope = taskScope;
    // This must stay after every assignment above, because isUnfiltered reads all twelve fields.
    // If it were moved earlier, it would call isEmpty on a still-null set and throw.
    this.active = !isUnfiltered();
  }

  // Each set bit of mask keeps the source's value instead of the given argument.
  public static VaultFilters copy$default(VaultFilters source, LinkedHashSet kinds, boolean favoritesOnly, boolean archivedOnly, boolean trashOnly,
      boolean withAttachment, boolean withTotp, boolean withExpiry, EightArgViewAction taskScope, int mask) {
    // Bit 0x1 selects kinds. Bits 0x2, 0x4, 0x8 and 0x400 are never read, so vaultIds, folders,
    // tags and withSecurityWarning always come from source. Example: mask 0xFFE keeps every source
    // value except kinds, which takes the given set; mask 0xFFF returns a copy equal to source.
    Set newKinds;
    if ((mask & 1) != 0) {
      newKinds = source.kinds;
    } else {
      newKinds = kinds;
    }

    Set vaultIds = source.vaultIds;
    Set folders = source.folders;
    Set tags = source.tags;
    if ((mask & 0x10) != 0) {
      favoritesOnly = source.favoritesOnly;
    }

    if ((mask & 0x20) != 0) {
      archivedOnly = source.archivedOnly;
    }

    if ((mask & 0x40) != 0) {
      trashOnly = source.trashOnly;
    }

    if ((mask & 0x80) != 0) {
      withAttachment = source.withAttachment;
    }

    if ((mask & 0x100) != 0) {
      withTotp = source.withTotp;
    }

    if ((mask & 0x200) != 0) {
      withExpiry = source.withExpiry;
    }

    boolean withSecurityWarning = source.withSecurityWarning;
    if ((mask & 0x800) != 0) {
      taskScope = source.taskScope;
    }

    source.getClass();
    Intrinsics.checkNotNullParameter(newKinds, "kinds");
    Intrinsics.checkNotNullParameter(vaultIds, "vaultIds");
    Intrinsics.checkNotNullParameter(folders, "folders");
    Intrinsics.checkNotNullParameter(tags, "tags");
    Intrinsics.checkNotNullParameter(taskScope, "taskScope");
    // The constructor recomputes active from the merged values, so the copy's active matches its
    // own filters rather than the source's.
    return new VaultFilters(newKinds, vaultIds, folders, tags, favoritesOnly, archivedOnly, trashOnly, withAttachment, withTotp, withExpiry, withSecurityWarning, taskScope);
  }

  /**
   * Each selected set member counts, not each non-empty set. Example: kinds {a, b}, tags {t},
   * favoritesOnly and withTotp on, and taskScope not All gives 2 + 1 + 2 + 1 = 6. Without
   * overflow, the result is 0 exactly when isUnfiltered is true.
   */
  public final int countActiveFilters() {
    int count = this.kinds.size();
    count += this.vaultIds.size();
    count += this.folders.size();
    count += this.tags.size();
    // The seven flags are boxed into a list so that the loop below can count the true ones.
    List flags = C2.q_2.z0(new Boolean[]{this.favoritesOnly,
      this.archivedOnly,
      this.trashOnly,
      this.withAttachment,
      this.withTotp,
      this.withExpiry,
      this.withSecurityWarning});
    int enabledFlags;
    if (flags.isEmpty()) {
      enabledFlags = 0;
    } else {
      Iterator iterator = flags.iterator();
      enabledFlags = 0;
      while (iterator.hasNext()) {
        // A negative count means the counter overflowed.
        if ((Boolean)iterator.next() && ++enabledFlags < 0) {
          C2.q_2.D0();
          throw null;
        }
      }
    }

    count += enabledFlags;
    // taskScope adds exactly one to the count, whatever its non-All value is.
    if (this.taskScope != EightArgViewAction.All) {
      ++count;
    }

    return count;
  }

  public final Set getKinds() {
    return this.kinds;
  }

  /**
   * The check stops at the first narrowing filter; a set counts as off only when it is empty.
   */
  public final boolean isUnfiltered() {
    return this.kinds.isEmpty() && this.vaultIds.isEmpty() && this.folders.isEmpty() && this.tags.isEmpty() && !this.favoritesOnly && !this.archivedOnly && !this.trashOnly && !this.withAttachment && !this.withTotp && !this.withExpiry && !this.withSecurityWarning && this.taskScope == EightArgViewAction.All;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof VaultFilters)) {
      return false;
    } else {
      VaultFilters filters = (VaultFilters)other;
      // Sets are compared with areEqual, so set equality applies and insertion order does not
      // matter.
      if (!Intrinsics.areEqual(this.kinds, filters.kinds)) {
        return false;
      } else if (!Intrinsics.areEqual(this.vaultIds, filters.vaultIds)) {
        return false;
      } else if (!Intrinsics.areEqual(this.folders, filters.folders)) {
        return false;
      } else if (!Intrinsics.areEqual(this.tags, filters.tags)) {
        return false;
      } else if (this.favoritesOnly != filters.favoritesOnly) {
        return false;
      } else if (this.archivedOnly != filters.archivedOnly) {
        return false;
      } else if (this.trashOnly != filters.trashOnly) {
        return false;
      } else if (this.withAttachment != filters.withAttachment) {
        return false;
      } else if (this.withTotp != filters.withTotp) {
        return false;
      } else if (this.withExpiry != filters.withExpiry) {
        return false;
      } else if (this.withSecurityWarning != filters.withSecurityWarning) {
        return false;
      } else {
        return this.taskScope == filters.taskScope;
      }
    }
  }

  @Override
  public final int hashCode() {
    // The hash combines the same twelve inputs that equals compares, in the same order. Leaving
    // active out keeps equal filters hashing alike, because active follows from those inputs.
    int result = this.kinds.hashCode();
    result = (((result * 31 + this.vaultIds.hashCode()) * 31 + this.folders.hashCode()) * 31 + this.tags.hashCode()) * 31;
    result = BoolHashes.mixBoolean(result, 31, this.favoritesOnly);
    result = BoolHashes.mixBoolean(result, 31, this.archivedOnly);
    result = BoolHashes.mixBoolean(result, 31, this.trashOnly);
    result = BoolHashes.mixBoolean(result, 31, this.withAttachment);
    result = BoolHashes.mixBoolean(result, 31, this.withTotp);
    result = BoolHashes.mixBoolean(result, 31, this.withExpiry);
    result = BoolHashes.mixBoolean(result, 31, this.withSecurityWarning);
    // taskScope's hash is added last, without a further multiply by 31.
    return result + this.taskScope.hashCode();
  }

  @Override
  public final String toString() {
    return "VaultFilters(kinds=" + this.kinds + ", vaultIds=" + this.vaultIds + ", folders=" + this.folders + ", tags=" + this.tags + ", favoritesOnly=" + this.favoritesOnly + ", archivedOnly=" + this.archivedOnly + ", trashOnly=" + this.trashOnly + ", withAttachment=" + this.withAttachment + ", withTotp=" + this.withTotp + ", withExpiry=" + this.withExpiry + ", withSecurityWarning=" + this.withSecurityWarning + ", taskScope=" + this.taskScope + ")";
  }
}
