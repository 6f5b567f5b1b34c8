/*
 * An immutable value record for one entry. It holds the entry's id and title, a timestamp for the
 * current copy and one for the backup copy, and an optional recommendation text. equals, hashCode
 * and toString all read the same five fields, so two instances built from equal arguments compare
 * equal, hash alike and print alike.
 */
package app.vault2;

import app.support.ColorScheme;
import hashing.BoolHashes;
import kotlin.jvm.internal.Intrinsics;

public final class BackupConflict {
  public final String id;
  public final String title;
  public final long currentUpdatedAt;
  public final long backupUpdatedAt;
  public final String recommendation;

  /**
   * id and title are checked for null here. recommendation is not, and hashCode
   * accepts a null recommendation.
   */
  public BackupConflict(String id, String title, long currentUpdatedAt, long backupUpdatedAt, String recommendation) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(title, "title");
    this.id = id;
    this.title = title;
    this.currentUpdatedAt = currentUpdatedAt;
    this.backupUpdatedAt = backupUpdatedAt;
    this.recommendation = recommendation;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof BackupConflict)) {
      return false;
    } else {
      BackupConflict conflict = (BackupConflict)other;
      // Fields are compared in declaration order, and the first mismatch returns false without
      // looking at the rest.
      if (!Intrinsics.areEqual(this.id, conflict.id)) {
        return false;
      } else if (!Intrinsics.areEqual(this.title, conflict.title)) {
        return false;
      } else if (this.currentUpdatedAt != conflict.currentUpdatedAt) {
        return false;
      } else if (this.backupUpdatedAt != conflict.backupUpdatedAt) {
        return false;
      } else {
        // Intrinsics.areEqual treats two nulls as equal, so two conflicts that both lack a
        // recommendation can still match.
        return Intrinsics.areEqual(this.recommendation, conflict.recommendation);
      }
    }
  }

  @Override
  public final int hashCode() {
    // id was null-checked in the constructor, so it can seed the hash directly. Each later field
    // is folded in with multiplier 31, so reordering these steps changes every hash value.
    int result = this.id.hashCode();
    result = ColorScheme.mixString(result * 31, 31, this.title);
    result = BoolHashes.mixLong(result, 31, this.currentUpdatedAt);
    result = BoolHashes.mixLong(result, 31, this.backupUpdatedAt);
    // A null recommendation adds 0, which mirrors the null case that equals accepts, so equal
    // conflicts still hash alike.
    return result + (this.recommendation == null ? 0 : this.recommendation.hashCode());
  }

  @Override
  public final String toString() {
    return "BackupConflict(id=" + this.id + ", title=" + this.title + ", currentUpdatedAt=" + this.currentUpdatedAt + ", backupUpdatedAt=" + this.backupUpdatedAt + ", recommendation=" + this.recommendation + ")";
  }
}
