/*
 * An immutable value record for one stored entry: id, name, chainId, word count, language and two
 * timestamps. Only id and chainId have getters; other code reads the remaining fields directly.
 * equals, hashCode and toString all cover the same seven fields.
 */
package app.vault2;

import app.support.ColorScheme;
import hashing.BoolHashes;
import kotlin.jvm.internal.Intrinsics;
import numbers.Ints;

public final class VaultEntry {
  public final String id;
  public final String name;
  public final String chainId;
  public final int wordCount;
  public final String language;
  public final long createdAt;
  public final long lastVerifiedAt;

  /**
   * No null checks run here. The parameter order differs from the field order: wordCount first,
   * then createdAt and lastVerifiedAt as two adjacent longs, then id, name, chainId and language
   * as four Strings, so passing a swapped pair still compiles.
   */
  public VaultEntry(int wordCount, long createdAt, long lastVerifiedAt, String id, String name, String chainId, String language) {
    this.id = id;
    this.name = name;
    this.chainId = chainId;
    this.wordCount = wordCount;
    this.language = language;
    this.createdAt = createdAt;
    this.lastVerifiedAt = lastVerifiedAt;
  }

  public final String getChainId() {
    return this.chainId;
  }

  public final String getId() {
    return this.id;
  }

  @Override
  public final boolean equals(Object other) {
    // The identity case falls through to the final else and returns true; any other object goes
    // through the type check and then the field comparisons.
    if (this != other) {
      if (!(other instanceof VaultEntry)) {
        return false;
      } else {
        VaultEntry entry = (VaultEntry)other;
        if (!Intrinsics.areEqual(this.id, entry.id)) {
          return false;
        } else if (!Intrinsics.areEqual(this.name, entry.name)) {
          return false;
        } else if (!Intrinsics.areEqual(this.chainId, entry.chainId)) {
          return false;
        } else if (this.wordCount != entry.wordCount) {
          return false;
        } else if (!Intrinsics.areEqual(this.language, entry.language)) {
          return false;
        } else if (this.createdAt != entry.createdAt) {
          return false;
        } else {
          // lastVerifiedAt is compared as a raw long, so two entries that differ only in
          // verification time are unequal and also hash differently.
          return this.lastVerifiedAt == entry.lastVerifiedAt;
        }
      }
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // The hash folds in fields in equals order with multiplier 31. The last step adds
    // Long.hashCode(lastVerifiedAt) without a further multiply, so all seven compared fields feed
    // the result.
    int result = this.id.hashCode();
    result = ColorScheme.mixString(result * 31, 31, this.name);
    result = ColorScheme.mixString(result, 31, this.chainId);
    // Ints.combine puts wordCount before the running hash, the reverse of the string and long
    // helpers.
    result = Ints.combine(this.wordCount, result, 31);
    result = ColorScheme.mixString(result, 31, this.language);
    result = BoolHashes.mixLong(result, 31, this.createdAt);
    return Long.hashCode(this.lastVerifiedAt) + result;
  }

  @Override
  public final String toString() {
    return "VaultEntry(id=" + this.id + ", name=" + this.name + ", chainId=" + this.chainId + ", wordCount=" + this.wordCount + ", language=" + this.language + ", createdAt=" + this.createdAt + ", lastVerifiedAt=" + this.lastVerifiedAt + ")";
  }
}
