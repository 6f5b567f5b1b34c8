package app.vault2;

import app.hashing.BoolHashes;

/**
 * Equality and hash use id, savedAt and title.
 */
public final class RecordRevision {
    public final String id;
    public final long savedAt;
    public final String title;

    /**
     * Parameter order is savedAt, id, title, unlike the field order. Because id and title are both
     * Strings, swapping them still compiles.
     */
    public RecordRevision(long savedAt, String id, String title) {
        Q2.j_2.e(id, "id");
        Q2.j_2.e(title, "title");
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
        return Q2.j_2.a(this.id, recordRevision.id) 
            && this.savedAt == recordRevision.savedAt 
            && Q2.j_2.a(this.title, recordRevision.title);
    }

    public final int hashCode() {
        return this.title.hashCode() + BoolHashes.addLong(this.id.hashCode() * 31, 31, this.savedAt);
    }

    public final String toString() {
        return "RecordRevision(id=" + this.id + ", savedAt=" + this.savedAt + ", title=" + this.title + ")";
    }
}
