/*
 * An immutable value record describing one stored backup: its id, creation time, app version code,
 * size in bytes, SHA-256 text, reason and owning vault id. It has no behaviour beyond value
 * equality, hashing and a readable toString, and all three cover every one of the seven fields.
 */
package app.vault2;

import app.support.ColorScheme;
import hashing.BoolHashes;
import kotlin.jvm.internal.Intrinsics;
import numbers.Ints;

public final class BackupGeneration {
  public final String id;
  public final long createdAt;
  public final int appVersionCode;
  public final long bytes;
  public final String sha256;
  public final String reason;
  public final String vaultId;

  /**
   * The argument order differs from the field order: the int comes first, then createdAt and bytes
   * as two adjacent longs, then four Strings. Swapping createdAt with bytes, or any two of the
   * Strings, still compiles. Only sha256, reason and vaultId are null-checked here.
   */
  public BackupGeneration(int appVersionCode, long createdAt, long bytes, String id, String sha256, String reason, String vaultId) {
    Intrinsics.checkNotNullParameter(sha256, "sha256");
    Intrinsics.checkNotNullParameter(reason, "reason");
    Intrinsics.checkNotNullParameter(vaultId, "vaultId");
    this.id = id;
    this.createdAt = createdAt;
    this.appVersionCode = appVersionCode;
    this.bytes = bytes;
    this.sha256 = sha256;
    this.reason = reason;
    this.vaultId = vaultId;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof BackupGeneration)) {
      return false;
    } else {
      BackupGeneration generation = (BackupGeneration)other;
      // Each field is compared in declaration order; the longs and the int are compared as raw
      // values, so a one-unit difference in createdAt or bytes makes the generations unequal.
      if (!Intrinsics.areEqual(this.id, generation.id)) {
        return false;
      } else if (this.createdAt != generation.createdAt) {
        return false;
      } else if (this.appVersionCode != generation.appVersionCode) {
        return false;
      } else if (this.bytes != generation.bytes) {
        return false;
      } else if (!Intrinsics.areEqual(this.sha256, generation.sha256)) {
        return false;
      } else if (!Intrinsics.areEqual(this.reason, generation.reason)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.vaultId, generation.vaultId);
      }
    }
  }

  @Override
  public final int hashCode() {
    // The hash starts from id and folds in createdAt, appVersionCode, bytes, sha256 and reason in
    // that order with multiplier 31, then adds vaultId's hash. These are the same seven fields
    // that equals compares, so equal generations hash alike.
    int result = this.id.hashCode();
    result = BoolHashes.mixLong(result * 31, 31, this.createdAt);
    // Ints.combine takes the field first and the running hash second, the reverse of the argument
    // order of the mix helpers on the lines around it.
    result = Ints.combine(this.appVersionCode, result, 31);
    result = BoolHashes.mixLong(result, 31, this.bytes);
    result = ColorScheme.mixString(result, 31, this.sha256);
    result = ColorScheme.mixString(result, 31, this.reason);
    return this.vaultId.hashCode() + result;
  }

  @Override
  public final String toString() {
    return "BackupGeneration(id=" + this.id + ", createdAt=" + this.createdAt + ", appVersionCode=" + this.appVersionCode + ", bytes=" + this.bytes + ", sha256=" + this.sha256 + ", reason=" + this.reason + ", vaultId=" + this.vaultId + ")";
  }
}
