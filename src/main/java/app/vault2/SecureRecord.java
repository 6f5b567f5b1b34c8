/*
 * Holds 24 final fields that describe one item: ids, kind, title, screenshot facts, timestamps,
 * folder, tag and revision lists, and boolean flags. The full constructor rejects null for eight
 * reference fields and leaves nativeEntryId nullable, which hashCode handles with a null test. A
 * mask constructor fills defaults for the later arguments. The static copy rebuilds from a source
 * while a mask keeps chosen source values, and both end in the full constructor. equals, hashCode
 * and toString cover all 24 fields.
 */
package app.vault2;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SecureRecord {
    public final String id;
    public final ItemKind kind;
    public final String title;
    public final String chainId;
    /**
     * The one reference field allowed to be null: no constructor checks it, and hashCode maps null
     * to 0.
     */
    public final String nativeEntryId;
    public final boolean hasSecretDetails;
    public final boolean hasScreenshot;
    public final String screenshotMimeType;
    public final int screenshotWidth;
    public final int screenshotHeight;
    public final long createdAt;
    public final long updatedAt;
    public final String folder;
    /**
     * Raw List; copy's parameter for it is typed ArrayList, yet the mask bit can still put
     * source's plain List in its place.
     */
    public final List tags;
    public final boolean favorite;
    public final long expiresAt;
    /**
     * The mask constructor always passes 0L here; only the full constructor and copy can set
     * another value.
     */
    public final long deletedAt;
    /**
     * Like deletedAt, the mask constructor always stores C2.y_2.E here; only the full constructor
     * and copy can supply another list.
     */
    public final List revisions;
    public final boolean pinned;
    public final boolean archived;
    public final boolean hasAttachment;
    public final boolean hasTotp;
    /**
     * Neither the mask constructor nor copy takes a value for this: the former stores 0L and the
     * latter keeps source's value. customOrder behaves the same way.
     */
    public final long lastUsedAt;
    public final long customOrder;

    /**
     * Stores references as received. Primitives such as the screenshot sizes and timestamps take
     * any value, with no range checks.
     */
    public SecureRecord(String id, ItemKind kind, String title, String chainId, String nativeEntryId,
                        boolean hasSecretDetails, boolean hasScreenshot, String screenshotMimeType,
                        int screenshotWidth, int screenshotHeight, long createdAt, long updatedAt,
                        String folder, List tags, boolean favorite, long expiresAt, long deletedAt,
                        List revisions, boolean pinned, boolean archived, boolean hasAttachment,
                        boolean hasTotp, long lastUsedAt, long customOrder) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(chainId, "chainId");
        Intrinsics.checkNotNullParameter(screenshotMimeType, "screenshotMimeType");
        Intrinsics.checkNotNullParameter(folder, "folder");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(revisions, "revisions");
        this.id = id;
        this.kind = kind;
        this.title = title;
        this.chainId = chainId;
        this.nativeEntryId = nativeEntryId;
        this.hasSecretDetails = hasSecretDetails;
        this.hasScreenshot = hasScreenshot;
        this.screenshotMimeType = screenshotMimeType;
        this.screenshotWidth = screenshotWidth;
        this.screenshotHeight = screenshotHeight;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.folder = folder;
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
    }

    /** Uses the default value for every defaultable argument whose bit is set in defaultMask. */
    public SecureRecord(String id, ItemKind kind, String title, String chainId, String nativeEntryId,
                        boolean hasSecretDetails, boolean hasScreenshot, String screenshotMimeType,
                        int screenshotWidth, int screenshotHeight, long createdAt, long updatedAt,
                        String folder, List tags, boolean favorite, long expiresAt,
                        boolean pinned, boolean archived, boolean hasAttachment, boolean hasTotp, int defaultMask) {
        // Bits are full-constructor positions, and only 0x1000 to 0x200000 are read, so the first
        // twelve arguments always pass through. folder and tags fall back to an empty string and
        // C2.y_2.E, and expiresAt falls back to 0L. Each flag becomes false, because (defaultMask
        // & bit) == 0 && flag is false whenever the bit is set. Example: defaultMask 0x4000 with
        // favorite true stores favorite false. deletedAt, revisions, lastUsedAt and customOrder
        // have no parameter and are fixed.
        this(id, kind, title, chainId, nativeEntryId, hasSecretDetails, hasScreenshot, screenshotMimeType,
                screenshotWidth, screenshotHeight, createdAt, updatedAt,
                (defaultMask & 0x1000) != 0 ? "" : folder,
                (defaultMask & 0x2000) != 0 ? C2.y_2.E : tags,
                (defaultMask & 0x4000) == 0 && favorite,
                (defaultMask & 0x8000) != 0 ? 0L : expiresAt,
                /*deletedAt*/ 0L,
                C2.y_2.E,
                (defaultMask & 0x40000) == 0 && pinned,
                (defaultMask & 0x80000) == 0 && archived,
                (defaultMask & 0x100000) == 0 && hasAttachment,
                (defaultMask & 0x200000) == 0 && hasTotp,
                /*lastUsedAt*/ 0L, /*customOrder*/ 0L);
    }

    /** Copies source; every argument whose bit is set in mask is taken from source instead. */
    public static SecureRecord copy(SecureRecord source, String id, String title, String nativeEntryId,
                                    boolean hasScreenshot, String screenshotMimeType, int screenshotWidth,
                                    int screenshotHeight, long updatedAt, String folder, ArrayList tags,
                                    boolean favorite, long expiresAt, long deletedAt, List revisions,
                                    boolean pinned, boolean archived, boolean hasAttachment, boolean hasTotp,
                                    int mask) {
        // Bits follow full-constructor positions. kind (0x2), chainId (0x8), hasSecretDetails
        // (0x20), createdAt (0x400), lastUsedAt and customOrder have no parameter and always come
        // from source. Example: mask 0x3EFFFF keeps every replaceable field from source except
        // deletedAt, so the result is source with only the passed deletedAt.
        if ((mask & 0x1)      != 0) id                 = source.id;
        if ((mask & 0x4)      != 0) title              = source.title;
        if ((mask & 0x10)     != 0) nativeEntryId      = source.nativeEntryId;
        if ((mask & 0x40)     != 0) hasScreenshot      = source.hasScreenshot;
        if ((mask & 0x80)     != 0) screenshotMimeType = source.screenshotMimeType;
        if ((mask & 0x100)    != 0) screenshotWidth    = source.screenshotWidth;
        if ((mask & 0x200)    != 0) screenshotHeight   = source.screenshotHeight;
        if ((mask & 0x800)    != 0) updatedAt          = source.updatedAt;
        if ((mask & 0x1000)   != 0) folder             = source.folder;
        // A separate List local is needed because the tags parameter is typed ArrayList and cannot
        // hold source.tags, which is a plain List.
        List tagList = (mask & 0x2000) != 0 ? source.tags : tags;
        if ((mask & 0x4000)   != 0) favorite           = source.favorite;
        if ((mask & 0x8000)   != 0) expiresAt          = source.expiresAt;
        if ((mask & 0x10000)  != 0) deletedAt          = source.deletedAt;
        if ((mask & 0x20000)  != 0) revisions          = source.revisions;
        if ((mask & 0x40000)  != 0) pinned             = source.pinned;
        if ((mask & 0x80000)  != 0) archived           = source.archived;
        if ((mask & 0x100000) != 0) hasAttachment      = source.hasAttachment;
        if ((mask & 0x200000) != 0) hasTotp            = source.hasTotp;
        // Checks run after substitution, so a null argument whose bit is set is replaced before it
        // is tested. nativeEntryId is not checked and may end up null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(source.kind, "kind");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(source.chainId, "chainId");
        Intrinsics.checkNotNullParameter(screenshotMimeType, "screenshotMimeType");
        Intrinsics.checkNotNullParameter(folder, "folder");
        Intrinsics.checkNotNullParameter(tagList, "tags");
        Intrinsics.checkNotNullParameter(revisions, "revisions");
        // Lists are passed by reference, so with bit 0x2000 or 0x20000 set, the copy shares tags
        // or revisions with source.
        return new SecureRecord(id, source.kind, title, source.chainId, nativeEntryId, source.hasSecretDetails,
                hasScreenshot, screenshotMimeType, screenshotWidth, screenshotHeight, source.createdAt, updatedAt,
                folder, tagList, favorite, expiresAt, deletedAt, revisions, pinned, archived, hasAttachment, hasTotp,
                source.lastUsedAt, source.customOrder);
    }

    public boolean getHasSecretDetails() { return this.hasSecretDetails; }

    public String getId() { return this.id; }

    /**
     * Compares in declaration order and returns false at the first mismatch. nativeEntryId goes
     * through areEqual, which treats two nulls as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SecureRecord)) return false;
        SecureRecord other = (SecureRecord) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        // kind is compared with != rather than areEqual, so equality here means the same object.
        if (this.kind != other.kind) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.chainId, other.chainId)) return false;
        if (!Intrinsics.areEqual(this.nativeEntryId, other.nativeEntryId)) return false;
        if (this.hasSecretDetails != other.hasSecretDetails) return false;
        if (this.hasScreenshot != other.hasScreenshot) return false;
        if (!Intrinsics.areEqual(this.screenshotMimeType, other.screenshotMimeType)) return false;
        if (this.screenshotWidth != other.screenshotWidth) return false;
        if (this.screenshotHeight != other.screenshotHeight) return false;
        if (this.createdAt != other.createdAt) return false;
        if (this.updatedAt != other.updatedAt) return false;
        if (!Intrinsics.areEqual(this.folder, other.folder)) return false;
        if (!Intrinsics.areEqual(this.tags, other.tags)) return false;
        if (this.favorite != other.favorite) return false;
        if (this.expiresAt != other.expiresAt) return false;
        if (this.deletedAt != other.deletedAt) return false;
        if (!Intrinsics.areEqual(this.revisions, other.revisions)) return false;
        if (this.pinned != other.pinned) return false;
        if (this.archived != other.archived) return false;
        if (this.hasAttachment != other.hasAttachment) return false;
        if (this.hasTotp != other.hasTotp) return false;
        if (this.lastUsedAt != other.lastUsedAt) return false;
        if (this.customOrder != other.customOrder) return false;
        return true;
    }

    /**
     * Each step computes r * 31 + term, and int overflow wraps. The terms follow declaration
     * order, the same order equals uses.
     */
    public int hashCode() {
        int r = this.id.hashCode();
        r = r * 31 + this.kind.hashCode();
        r = r * 31 + this.title.hashCode();
        r = r * 31 + this.chainId.hashCode();
        String nativeEntryId = this.nativeEntryId;
        // A null nativeEntryId contributes 0, so two equal records whose nativeEntryId is null
        // still hash alike.
        r = r * 31 + (nativeEntryId == null ? 0 : nativeEntryId.hashCode());
        // Boolean.hashCode yields 1231 for true and 1237 for false, so toggling one flag such as
        // hasSecretDetails shifts its term by 6 before the later multiplications.
        r = r * 31 + Boolean.hashCode(this.hasSecretDetails);
        r = r * 31 + Boolean.hashCode(this.hasScreenshot);
        r = r * 31 + this.screenshotMimeType.hashCode();
        r = r * 31 + Integer.hashCode(this.screenshotWidth);
        r = r * 31 + Integer.hashCode(this.screenshotHeight);
        r = r * 31 + Long.hashCode(this.createdAt);
        r = r * 31 + Long.hashCode(this.updatedAt);
        r = r * 31 + this.folder.hashCode();
        r = r * 31 + this.tags.hashCode();
        r = r * 31 + Boolean.hashCode(this.favorite);
        r = r * 31 + Long.hashCode(this.expiresAt);
        r = r * 31 + Long.hashCode(this.deletedAt);
        r = r * 31 + this.revisions.hashCode();
        r = r * 31 + Boolean.hashCode(this.pinned);
        r = r * 31 + Boolean.hashCode(this.archived);
        r = r * 31 + Boolean.hashCode(this.hasAttachment);
        r = r * 31 + Boolean.hashCode(this.hasTotp);
        r = r * 31 + Long.hashCode(this.lastUsedAt);
        return r * 31 + Long.hashCode(this.customOrder);
    }

    public String toString() {
        // Every field is concatenated as is; a null nativeEntryId prints as null.
        return "SecureRecord(id=" + this.id + ", kind=" + this.kind + ", title=" + this.title
                + ", chainId=" + this.chainId + ", nativeEntryId=" + this.nativeEntryId
                + ", hasSecretDetails=" + this.hasSecretDetails + ", hasScreenshot=" + this.hasScreenshot
                + ", screenshotMimeType=" + this.screenshotMimeType + ", screenshotWidth=" + this.screenshotWidth
                + ", screenshotHeight=" + this.screenshotHeight + ", createdAt=" + this.createdAt
                + ", updatedAt=" + this.updatedAt + ", folder=" + this.folder + ", tags=" + this.tags
                + ", favorite=" + this.favorite + ", expiresAt=" + this.expiresAt + ", deletedAt=" + this.deletedAt
                + ", revisions=" + this.revisions + ", pinned=" + this.pinned + ", archived=" + this.archived
                + ", hasAttachment=" + this.hasAttachment + ", hasTotp=" + this.hasTotp
                + ", lastUsedAt=" + this.lastUsedAt + ", customOrder=" + this.customOrder + ")";
    }
}
