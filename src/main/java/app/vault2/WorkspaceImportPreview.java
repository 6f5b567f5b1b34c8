/*
 * Pairs an import format name with the items found and a list of warnings, with value equality,
 * hashing and text form over all three.
 */
package app.vault2;

import java.util.List;

import app.hashing.BoolHashes;
import kotlin.jvm.internal.Intrinsics;

public final class WorkspaceImportPreview {
    public final String format;
    public final List<WorkspaceImportItem> items;
    public final List<String> warnings;

    public WorkspaceImportPreview(String format, List<WorkspaceImportItem> items) {
        // The constructor takes no warnings, so every instance gets the shared list from C2.y_2.E.
        List warnings = C2.y_2.E;
        this.format = format;
        this.items = items;
        this.warnings = warnings;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkspaceImportPreview)) {
            return false;
        }
        WorkspaceImportPreview workspaceImportPreview = (WorkspaceImportPreview) obj;
        return Intrinsics.areEqual(this.format, workspaceImportPreview.format) 
            && Intrinsics.areEqual(this.items, workspaceImportPreview.items) 
            && Intrinsics.areEqual(this.warnings, workspaceImportPreview.warnings);
    }

    public final int hashCode() {
        // Calls format.hashCode() directly, so hashing needs a non-null format even though the
        // constructor does not check it.
        return this.warnings.hashCode() + BoolHashes.addList(this.items, this.format.hashCode() * 31, 31);
    }

    public final String toString() {
        return "WorkspaceImportPreview(format=" + this.format + ", items=" + this.items + ", warnings=" + this.warnings + ")";
    }
}
