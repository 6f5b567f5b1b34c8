/*
 * Holds one item proposed for import: an optional title, its markdown, the path it came from and a
 * journal date. Equality, hashing and text form cover all four fields.
 */
package app.vault2;

import app.support.HashCodes;
import kotlin.jvm.internal.Intrinsics;

public final class WorkspaceImportItem {
    public final String title;
    public final String markdown;
    public final String sourcePath;
    /**
     * Set by its initializer to an empty string for every instance, since the constructor takes no
     * date.
     */
    public final String journalDate = "";

    /**
     * title may be null, and hashCode counts a null title as 0. markdown and sourcePath are
     * rejected when null.
     */
    public WorkspaceImportItem(String title, String markdown, String sourcePath) {
        Intrinsics.checkNotNullParameter(markdown, "markdown");
        Intrinsics.checkNotNullParameter(sourcePath, "sourcePath");
        this.title = title;
        this.markdown = markdown;
        this.sourcePath = sourcePath;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkspaceImportItem)) {
            return false;
        }
        WorkspaceImportItem workspaceImportItem = (WorkspaceImportItem) obj;
        if (!Intrinsics.areEqual(this.title, workspaceImportItem.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.markdown, workspaceImportItem.markdown) 
            && Intrinsics.areEqual(this.sourcePath, workspaceImportItem.sourcePath) 
            && Intrinsics.areEqual(this.journalDate, workspaceImportItem.journalDate);
    }

    public final int hashCode() {
        return this.journalDate.hashCode() + HashCodes.addString(HashCodes.addString((this.title == null ? 0 : this.title.hashCode()) * 31, 31, this.markdown), 31, this.sourcePath);
    }

    public final String toString() {
        return "WorkspaceImportItem(title=" + this.title + ", markdown=" + this.markdown + ", sourcePath=" + this.sourcePath + ", journalDate=" + this.journalDate + ")";
    }
}
