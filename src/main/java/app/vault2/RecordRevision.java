/*
 * Records one saved revision as an id, a save time and a title, with value equality, hashing and
 * text form over those three fields.
 */
package app.vault2;

import app.hashing.BoolHashes;
import kotlin.jvm.internal.Intrinsics;

public final class RecordRevision {
    public final String id;
    public final long savedAt;
    public final String title;

    /**
     * Takes savedAt first even though the fields list id first. Both strings are rejected when
     * null.
     */
    public RecordRevision(long savedAt, String id, String title) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.savedAt = savedAt;
        this.title = title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordRevision)) {
            return false;
        }
        RecordRevision recordRevision = (RecordRevision) obj;
        return Intrinsics.areEqual(this.id, recordRevision.id) 
            && this.savedAt == recordRevision.savedAt 
            && Intrinsics.areEqual(this.title, recordRevision.title);
    }

    /**
     * Hashes the same three fields that equals compares: id, then savedAt through
     * BoolHashes.addLong, then title.
     */
    public final int hashCode() {
        return this.title.hashCode() + BoolHashes.addLong(this.id.hashCode() * 31, 31, this.savedAt);
    }

    public final String toString() {
        return "RecordRevision(id=" + this.id + ", savedAt=" + this.savedAt + ", title=" + this.title + ")";
    }
}
