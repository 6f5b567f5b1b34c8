/*
 * Immutable record tying a dependency's id, kind and label to two lists, itemIds and itemTitles.
 * equals, hashCode and toString use all five fields.
 */
package app.audit;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind is not passed to Intrinsics.checkNotNullParameter as id and label are, yet equals calls kind.equals directly, so a
 * null kind throws there. itemIds and itemTitles compare element by element, in order.
 */
public final class SecurityDependency {
    public final String id;
    public final String kind;
    public final String label;
    /**
     * Neither list is copied. The caller's list objects are kept, so changing them afterwards
     * changes the results of equals and hashCode.
     */
    public final ArrayList itemIds;
    public final ArrayList itemTitles;

    public SecurityDependency(String id, String kind, String label, ArrayList itemIds, ArrayList itemTitles) {
        // Only id and label are checked for null. kind and both lists are stored as given.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.kind = kind;
        this.label = label;
        this.itemIds = itemIds;
        this.itemTitles = itemTitles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecurityDependency)) {
            return false;
        }
        SecurityDependency securityDependency = (SecurityDependency) obj;
        return Intrinsics.areEqual(this.id, securityDependency.id) && this.kind.equals(securityDependency.kind) && Intrinsics.areEqual(this.label, securityDependency.label) && this.itemIds.equals(securityDependency.itemIds) && this.itemTitles.equals(securityDependency.itemTitles);
    }

    @Override
    public final int hashCode() {
        // kind reaches hashCode through A.h_2.c rather than a direct call. itemIds and itemTitles
        // are hashed directly, so a null list makes hashCode throw.
        return this.itemTitles.hashCode() + ((this.itemIds.hashCode() + A.h_2.c(A.h_2.c(this.id.hashCode() * 31, 31, this.kind), 31, this.label)) * 31);
    }

    @Override
    public final String toString() {
        return "SecurityDependency(id=" + this.id + ", kind=" + this.kind + ", label=" + this.label + ", itemIds=" + this.itemIds + ", itemTitles=" + this.itemTitles + ")";
    }
}
