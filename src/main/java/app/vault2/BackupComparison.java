/*
 * Carries the result of comparing current entries with a backup, six counts plus a list of
 * conflicts, with value equality over all seven.
 */
package app.vault2;

import kotlin.jvm.internal.Intrinsics;
import ints.IntHashing;
import java.util.List;

public final class BackupComparison {

    /**
     * The counts are stored as given, and nothing here checks that they agree with one another,
     * for instance that commonEntries plus onlyCurrent matches currentEntries.
     */
    public final List conflicts; public final int backupEntries, commonEntries, currentEntries, newerInBackup, onlyBackup, onlyCurrent;

    /**
     * The arguments run currentEntries, backupEntries, commonEntries, onlyCurrent, onlyBackup,
     * newerInBackup, conflicts. conflicts is stored without a null check.
     */
    public BackupComparison(int currentEntries, int backupEntries, int commonEntries, int onlyCurrent, int onlyBackup, int newerInBackup, List conflicts) {
        this.currentEntries = currentEntries; this.backupEntries = backupEntries; this.commonEntries = commonEntries; this.onlyCurrent = onlyCurrent; this.onlyBackup = onlyBackup; this.newerInBackup = newerInBackup; this.conflicts = conflicts;
    }

    public String toString() {
        return "BackupComparison(currentEntries=" + currentEntries + ", backupEntries=" + backupEntries + ", commonEntries=" + commonEntries + ", onlyCurrent=" + onlyCurrent + ", onlyBackup=" + onlyBackup + ", newerInBackup=" + newerInBackup + ", conflicts=" + conflicts + ")";
    }

    public int hashCode() {
        // Folds the six counts in constructor order with multiplier 31 through IntHashing.combine,
        // then adds the conflicts list's hash, so lists equal by List.equals hash alike.
        return conflicts.hashCode() + IntHashing.combine(newerInBackup, IntHashing.combine(onlyBackup, IntHashing.combine(onlyCurrent, IntHashing.combine(commonEntries, IntHashing.combine(backupEntries, Integer.hashCode(currentEntries) * 31, 31), 31), 31), 31), 31);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BackupComparison) {
                BackupComparison backupComparison = (BackupComparison)obj;
                return currentEntries == backupComparison.currentEntries && backupEntries == backupComparison.backupEntries && commonEntries == backupComparison.commonEntries && onlyCurrent == backupComparison.onlyCurrent && onlyBackup == backupComparison.onlyBackup && newerInBackup == backupComparison.newerInBackup && Intrinsics.areEqual(conflicts, backupComparison.conflicts);
            }
            else return false;
        }
        else return true;
    }

}
