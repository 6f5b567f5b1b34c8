/*
 * An immutable record for one vault item, holding 28 fields. These cover identity and kind, phrase
 * details, timestamps, folder and tags, status flags, ordering values, and a workspace group of
 * status, date, priority, links and trackers. The constructor takes a bitmask that swaps chosen
 * arguments for defaults, then stores every field unchanged. equals, hashCode and toString each
 * cover all 28 fields, with the long values compared as raw numbers.
 */
package app.vault2;

import app.support.ColorScheme;
import hashing.BoolHashes;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import numbers.Ints;

public final class VaultItem {
  public final String id;
  public final ItemKind kind;
  public final String title;
  public final String chainId;
  public final int wordCount;
  public final String language;
  public final long createdAt;
  public final long lastVerifiedAt;
  public final boolean hasPhrase;
  public final boolean hasScreenshot;
  public final long updatedAt;
  public final String folder;
  public final List tags;
  public final boolean favorite;
  public final long expiresAt;
  public final long deletedAt;
  public final List revisions;
  public final boolean pinned;
  public final boolean archived;
  public final boolean hasAttachment;
  public final boolean hasTotp;
  public final long lastUsedAt;
  public final long customOrder;
  public final String workspaceStatus;
  public final String workspaceDate;
  public final int workspacePriority;
  public final List workspaceLinks;
  public final Map workspaceTrackers;

  /**
   * The bits used are 0x10 for wordCount, 0x20 for language, 0x80 for lastVerifiedAt, 0x800000 for
   * workspaceStatus, 0x1000000 for workspaceDate, 0x2000000 for workspacePriority, 0x4000000 for
   * workspaceLinks and 0x8000000 for workspaceTrackers; no other bit changes anything. Example:
   * mask 0x30 stores wordCount 0 and an empty language whatever was passed, and mask 0 keeps every
   * argument as given.
   */
  public VaultItem(String id, ItemKind kind, String title, String chainId, int wordCount, String language, long createdAt, long lastVerifiedAt, boolean hasPhrase, boolean hasScreenshot, long updatedAt, String folder, List tags, boolean favorite, long expiresAt, long deletedAt, List revisions, boolean pinned, boolean archived, boolean hasAttachment, boolean hasTotp, long lastUsedAt, long customOrder, String workspaceStatus, String workspaceDate, int workspacePriority, List workspaceLinks, Map workspaceTrackers, int mask) {
    // Each set bit of mask replaces the matching argument with its default value.
    if ((mask & 0x20) != 0) {
      language = "";
    }
    if ((mask & 0x800000) != 0) {
      workspaceStatus = "";
    }
    if ((mask & 0x1000000) != 0) {
      workspaceDate = "";
    }
    if ((mask & 0x2000000) != 0) {
      workspacePriority = 0;
    }
    if ((mask & 0x4000000) != 0) {
      workspaceLinks = C2.y_2.E;
    }
    if ((mask & 0x8000000) != 0) {
      workspaceTrackers = C2.z_2.E;
    }
    // The String, list and map defaults are applied above this point, so a caller may pass null
    // for any of those fields whose mask bit is set. id, kind, title, chainId, folder, tags and
    // revisions have no default and must be non-null.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(kind, "kind");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(chainId, "chainId");
    Intrinsics.checkNotNullParameter(language, "language");
    Intrinsics.checkNotNullParameter(folder, "folder");
    Intrinsics.checkNotNullParameter(tags, "tags");
    Intrinsics.checkNotNullParameter(revisions, "revisions");
    Intrinsics.checkNotNullParameter(workspaceStatus, "workspaceStatus");
    Intrinsics.checkNotNullParameter(workspaceDate, "workspaceDate");
    Intrinsics.checkNotNullParameter(workspaceLinks, "workspaceLinks");
    Intrinsics.checkNotNullParameter(workspaceTrackers, "workspaceTrackers");
    // The int and long defaults can come after the checks, since primitives are never null.
    if ((mask & 0x10) != 0) {
      wordCount = 0;
    }
    if ((mask & 0x80) != 0) {
      lastVerifiedAt = 0L;
    }
    this.id = id;
    this.kind = kind;
    this.title = title;
    this.chainId = chainId;
    this.wordCount = wordCount;
    this.language = language;
    this.createdAt = createdAt;
    this.lastVerifiedAt = lastVerifiedAt;
    this.hasPhrase = hasPhrase;
    this.hasScreenshot = hasScreenshot;
    this.updatedAt = updatedAt;
    this.folder = folder;
    // tags, revisions, workspaceLinks and workspaceTrackers are stored by reference, so this item
    // shares the collection objects the caller passed in.
    this.tags = tags;
    this.favorite = favorite;
    this.expiresAt = expiresAt;
    this.deletedAt = deletedAt;
    this.revisions = revisions;
    this.pinned = pinned;
    this.archived = archived;
    this.hasAttachment = hasAttachment;
    this.hasTotp = hasTotp;
    this.lastUsedAt = lastUsedAt;
    this.customOrder = customOrder;
    this.workspaceStatus = workspaceStatus;
    this.workspaceDate = workspaceDate;
    this.workspacePriority = workspacePriority;
    this.workspaceLinks = workspaceLinks;
    this.workspaceTrackers = workspaceTrackers;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof VaultItem)) {
      return false;
    } else {
      VaultItem item = (VaultItem)other;
      if (!Intrinsics.areEqual(this.id, item.id)) {
        return false;
      } else if (this.kind != item.kind) {
        return false;
      } else if (!Intrinsics.areEqual(this.title, item.title)) {
        return false;
      } else if (!Intrinsics.areEqual(this.chainId, item.chainId)) {
        return false;
      } else if (this.wordCount != item.wordCount) {
        return false;
      } else if (!Intrinsics.areEqual(this.language, item.language)) {
        return false;
      } else if (this.createdAt != item.createdAt) {
        return false;
      } else if (this.lastVerifiedAt != item.lastVerifiedAt) {
        return false;
      } else if (this.hasPhrase != item.hasPhrase) {
        return false;
      } else if (this.hasScreenshot != item.hasScreenshot) {
        return false;
      } else if (this.updatedAt != item.updatedAt) {
        return false;
      } else if (!Intrinsics.areEqual(this.folder, item.folder)) {
        return false;
      } else if (!Intrinsics.areEqual(this.tags, item.tags)) {
        return false;
      } else if (this.favorite != item.favorite) {
        return false;
      } else if (this.expiresAt != item.expiresAt) {
        return false;
      } else if (this.deletedAt != item.deletedAt) {
        return false;
      } else if (!Intrinsics.areEqual(this.revisions, item.revisions)) {
        return false;
      } else if (this.pinned != item.pinned) {
        return false;
      } else if (this.archived != item.archived) {
        return false;
      } else if (this.hasAttachment != item.hasAttachment) {
        return false;
      } else if (this.hasTotp != item.hasTotp) {
        return false;
      } else if (this.lastUsedAt != item.lastUsedAt) {
        return false;
      } else if (this.customOrder != item.customOrder) {
        return false;
      } else if (!Intrinsics.areEqual(this.workspaceStatus, item.workspaceStatus)) {
        return false;
      } else if (!Intrinsics.areEqual(this.workspaceDate, item.workspaceDate)) {
        return false;
      } else if (this.workspacePriority != item.workspacePriority) {
        return false;
      } else if (!Intrinsics.areEqual(this.workspaceLinks, item.workspaceLinks)) {
        return false;
      } else {
        // Map equality ignores entry order, so trackers built in a different order still match.
        return Intrinsics.areEqual(this.workspaceTrackers, item.workspaceTrackers);
      }
    }
  }

  @Override
  public final int hashCode() {
    // All 28 fields are folded in equals order with multiplier 31. kind's hash is added before the
    // multiply that precedes title, and each list goes through BoolHashes.mixList, which takes the
    // list first and the running hash second.
    int result = this.id.hashCode();
    result = ColorScheme.mixString((this.kind.hashCode() + result * 31) * 31, 31, this.title);
    result = ColorScheme.mixString(result, 31, this.chainId);
    result = Ints.combine(this.wordCount, result, 31);
    result = ColorScheme.mixString(result, 31, this.language);
    result = BoolHashes.mixLong(result, 31, this.createdAt);
    result = BoolHashes.mixLong(result, 31, this.lastVerifiedAt);
    result = BoolHashes.mixBoolean(result, 31, this.hasPhrase);
    result = BoolHashes.mixBoolean(result, 31, this.hasScreenshot);
    result = BoolHashes.mixLong(result, 31, this.updatedAt);
    result = ColorScheme.mixString(result, 31, this.folder);
    result = BoolHashes.mixList(this.tags, result, 31);
    result = BoolHashes.mixBoolean(result, 31, this.favorite);
    result = BoolHashes.mixLong(result, 31, this.expiresAt);
    result = BoolHashes.mixLong(result, 31, this.deletedAt);
    result = BoolHashes.mixList(this.revisions, result, 31);
    result = BoolHashes.mixBoolean(result, 31, this.pinned);
    result = BoolHashes.mixBoolean(result, 31, this.archived);
    result = BoolHashes.mixBoolean(result, 31, this.hasAttachment);
    result = BoolHashes.mixBoolean(result, 31, this.hasTotp);
    result = BoolHashes.mixLong(result, 31, this.lastUsedAt);
    result = BoolHashes.mixLong(result, 31, this.customOrder);
    result = ColorScheme.mixString(result, 31, this.workspaceStatus);
    result = ColorScheme.mixString(result, 31, this.workspaceDate);
    result = Ints.combine(this.workspacePriority, result, 31);
    result = BoolHashes.mixList(this.workspaceLinks, result, 31);
    // workspaceTrackers is added last without a further multiply, so every field that equals
    // compares contributes to the hash.
    return this.workspaceTrackers.hashCode() + result;
  }

  @Override
  public final String toString() {
    // The lists and the map are printed through their own toString, so a large revisions list
    // makes this string long.
    return "VaultItem(id=" + this.id + ", kind=" + this.kind + ", title=" + this.title + ", chainId=" + this.chainId + ", wordCount=" + this.wordCount + ", language=" + this.language + ", createdAt=" + this.createdAt + ", lastVerifiedAt=" + this.lastVerifiedAt + ", hasPhrase=" + this.hasPhrase + ", hasScreenshot=" + this.hasScreenshot + ", updatedAt=" + this.updatedAt + ", folder=" + this.folder + ", tags=" + this.tags + ", favorite=" + this.favorite + ", expiresAt=" + this.expiresAt + ", deletedAt=" + this.deletedAt + ", revisions=" + this.revisions + ", pinned=" + this.pinned + ", archived=" + this.archived + ", hasAttachment=" + this.hasAttachment + ", hasTotp=" + this.hasTotp + ", lastUsedAt=" + this.lastUsedAt + ", customOrder=" + this.customOrder + ", workspaceStatus=" + this.workspaceStatus + ", workspaceDate=" + this.workspaceDate + ", workspacePriority=" + this.workspacePriority + ", workspaceLinks=" + this.workspaceLinks + ", workspaceTrackers=" + this.workspaceTrackers + ")";
  }
}
