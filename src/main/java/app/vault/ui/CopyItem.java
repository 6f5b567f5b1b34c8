/*
 * Bundles a title list and an example string into one value whose equality, hash and text form all
 * come from both fields.
 */
package app.vault.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CopyItem {

    public final List title;

    public final String example;

    public CopyItem(String example, List title) {
        this.title = title;
        this.example = example;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CopyItem)) {
            return false;
        }
        CopyItem copyItem = (CopyItem) obj;
        if (!Intrinsics.areEqual(this.title, copyItem.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.example, copyItem.example);
    }

    public final int hashCode() {
        // Yields 31 × title hash + example hash, so title hash 2 and example hash 5 give 67; a
        // null field throws here, while equals accepts nulls.
        int hash = this.title.hashCode() * 31;
        return this.example.hashCode() + hash;
    }

    public final String toString() {
        return "Copy(title=" + this.title + ", example=" + this.example + ")";
    }
}
