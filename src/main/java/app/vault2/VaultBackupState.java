/*
 * Tracks a vault's backup settings and history: a schedule in days, an optional tree URI, three
 * timestamps and a failure flag for automatic backups. A short constructor starts fresh states,
 * and copy$default derives new ones, with a mask choosing per field whether to keep the old value.
 * Each of the six fields has its own bit.
 */
package app.vault2;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashSteps;

public final class VaultBackupState {

    public final boolean automaticFailed; public final long lastAutomaticAt, lastRecoveryDrillAt, lastVerifiedAt; public final String treeUri; public final int scheduleDays;

    /** Bit 1 of {@code defaults} zeroes the schedule, bit 2 clears the tree URI; all timestamps start at zero. */
    public VaultBackupState(int scheduleDays, int defaults, String treeUri) {
        // Example: (7, 2, uri) gives scheduleDays 7, treeUri null, all three timestamps 0 and
        // automaticFailed false, while (7, 0, uri) keeps both arguments.
        this((defaults & 1) != 0 ? 0 : scheduleDays, (defaults & 2) != 0 ? null : treeUri, 0L, 0L, 0L, false);
    }

    /**
     * Nothing is range-checked, so scheduleDays may be zero or negative and treeUri may be null.
     */
    public VaultBackupState(int scheduleDays, String treeUri, long lastAutomaticAt, long lastVerifiedAt, long lastRecoveryDrillAt, boolean automaticFailed) {
        this.scheduleDays = scheduleDays; this.treeUri = treeUri; this.lastAutomaticAt = lastAutomaticAt; this.lastVerifiedAt = lastVerifiedAt; this.lastRecoveryDrillAt = lastRecoveryDrillAt; this.automaticFailed = automaticFailed;
    }

    /** Copies the state; each set bit in {@code mask} keeps the current value instead of the argument. */
    public static VaultBackupState copy$default(VaultBackupState state, int scheduleDays, String treeUri, long lastAutomaticAt, long lastVerifiedAt, long lastRecoveryDrillAt, boolean automaticFailed, int mask) {
        if ((mask & 1) != 0) {
            scheduleDays = state.scheduleDays;
        }
        // Mask bits are 1 schedule, 2 tree URI, 4 last automatic, 8 last verified, 16 last
        // recovery drill and 32 failure flag. Example: mask 55 replaces only lastVerifiedAt, and
        // mask 63 returns a state equal to the source.
        return new VaultBackupState(scheduleDays,
                ((mask & 2) != 0) ? state.treeUri :
                        treeUri,
                ((mask & 4) != 0) ? state.lastAutomaticAt : lastAutomaticAt,
                ((mask & 8) != 0) ? state.lastVerifiedAt : lastVerifiedAt,
                ((mask & 16) != 0) ? state.lastRecoveryDrillAt : lastRecoveryDrillAt, (mask & 32) != 0 ? state.automaticFailed : automaticFailed);
    }

    public String toString() {
        return "VaultBackupState(scheduleDays=" + scheduleDays + ", treeUri=" + treeUri + ", lastAutomaticAt=" + lastAutomaticAt + ", lastVerifiedAt=" + lastVerifiedAt + ", lastRecoveryDrillAt=" + lastRecoveryDrillAt + ", automaticFailed=" + automaticFailed + ")";
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VaultBackupState) {
                VaultBackupState vaultBackupState = (VaultBackupState)obj;
                return scheduleDays == vaultBackupState.scheduleDays && Intrinsics.areEqual(treeUri, vaultBackupState.treeUri) && lastAutomaticAt == vaultBackupState.lastAutomaticAt && lastVerifiedAt == vaultBackupState.lastVerifiedAt && lastRecoveryDrillAt == vaultBackupState.lastRecoveryDrillAt && automaticFailed == vaultBackupState.automaticFailed;
            }
            else return false;
        }
        else return true;
    }

    public int hashCode() {
        // Hashes scheduleDays and treeUri, with null as 0, using multiplier 31. The next line
        // folds the three timestamps through HashSteps.addLong and adds the flag's hash.
        int uriHash = (Integer.hashCode(scheduleDays) * 31 + (treeUri == null ? 0 : treeUri.hashCode())) * 31;
        return Boolean.hashCode(automaticFailed) + HashSteps.addLong(HashSteps.addLong(HashSteps.addLong(uriHash, 31, lastAutomaticAt), 31, lastVerifiedAt), 31, lastRecoveryDrillAt);
    }

}
