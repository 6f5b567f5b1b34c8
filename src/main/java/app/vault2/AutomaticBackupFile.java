/*
 * Describes one automatic backup file by id, name and modification time, and compares files by all
 * three values.
 */
package app.vault2;

import kotlin.jvm.internal.Intrinsics;
import strutil.StringHashing;

public final class AutomaticBackupFile {

    public final String id, name; public final long modifiedAt;

    /**
     * Takes modifiedAt first, unlike the field order, and checks neither string for null.
     */
    public AutomaticBackupFile(long modifiedAt, String id, String name) {
        this.id = id; this.name = name; this.modifiedAt = modifiedAt;
    }

    public String toString() { return "AutomaticBackupFile(id=" + id + ", name=" + name + ", modifiedAt=" + modifiedAt + ")"; }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AutomaticBackupFile) {
                AutomaticBackupFile autoBackupEntity = (AutomaticBackupFile)obj;
                return Intrinsics.areEqual(id, autoBackupEntity.id) && Intrinsics.areEqual(name, autoBackupEntity.name) && modifiedAt == autoBackupEntity.modifiedAt;
            }
            else return false;
        }
        else return true;
    }

    public int hashCode() {
        // Adds modifiedAt's hash to id and name folded with multiplier 31 by
        // StringHashing.combine.
        return Long.hashCode(modifiedAt) + StringHashing.combine(id.hashCode() * 31, 31, name);
    }

}
