/*
 * Picks one of twelve orderings by kind and casts both arguments to the type that kind expects.
 * Kinds 0, 1, 2 and 4 pass the second argument first to KdbxSupport.compareNullable, which is the
 * reverse of the argument order the other kinds use. Any kind outside 0 to 11 takes the default
 * branch.
 */
package app.vault2;

import java.io.File;
import java.util.Comparator;
import vault.kdbx.KdbxSupport;

public final class SortComparator implements AuthSuccessCallback, A0.Q_2 {

    /**
     * kind must match the type of the elements being sorted, or the first compare fails with
     * ClassCastException.
     */
    public final int kind;

    public SortComparator(int kind) { this.kind = kind; }

    public int compare(Object obj1, Object obj2) {
        switch (kind) {
            case 0: return KdbxSupport.compareNullable(((AutomaticBackupFile)obj2).modifiedAt, ((AutomaticBackupFile)obj1).modifiedAt);
            case 1: return KdbxSupport.compareNullable(((BackupGeneration)obj2).createdAt, ((BackupGeneration)obj1).createdAt);
            // File.lastModified returns 0 for a missing file, so such a file compares as time 0.
            case 2: return KdbxSupport.compareNullable(((File)obj2).lastModified(), ((File)obj1).lastModified());
            case 3: return KdbxSupport.compareNullable((Long)((B2.h_2)obj1).E, (Long)((B2.h_2)obj2).E);
            case 4: return KdbxSupport.compareNullable(((GuardianProfile)obj2).updatedAt, ((GuardianProfile)obj1).updatedAt);
            // Orders by the ordinal of the item's kind, that is, by the declaration order of its
            // constants.
            case 5: return KdbxSupport.compareNullable(((VaultItem)obj1).kind.ordinal(), ((VaultItem)obj2).kind.ordinal());
            case 6: return KdbxSupport.compareNullable(((VaultItem)obj1).createdAt, ((VaultItem)obj2).createdAt);
            case 7: return KdbxSupport.compareNullable(((VaultItem)obj1).updatedAt, ((VaultItem)obj2).updatedAt);
            case 8: return KdbxSupport.compareNullable(((VaultItem)obj1).lastUsedAt, ((VaultItem)obj2).lastUsedAt);
            case 9: return KdbxSupport.compareNullable(((VaultItem)obj1).favorite, ((VaultItem)obj2).favorite);
            case 10: return KdbxSupport.compareNullable(((VaultItem)obj1).customOrder, ((VaultItem)obj2).customOrder);
            case 11: return KdbxSupport.compareNullable(((File)obj1).getName(), ((File)obj2).getName());
            default: return KdbxSupport.compareNullable((String)((B2.h_2)obj1).E, (String)((B2.h_2)obj2).E);
        }
    }

}
