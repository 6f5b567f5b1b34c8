/*
 * Keeps four timestamps recording recovery checks, each a long that the no-argument constructor
 * sets to 0. copy builds a new instance that mixes values from an existing one with new values
 * chosen by a bit mask. Equality and hashing cover all four values.
 */
package app.vault2;

import app.hashing.BoolHashes;

public final class RecoveryEvidence {
    public final long masterPasswordConfirmedAt;
    public final long recoveryKeySeparateAt;
    public final long secondBackupSeparateAt;
    public final long hardwareFallbackTestedAt;

    public RecoveryEvidence() {
        this(0L, 0L, 0L, 0L);
    }

    /**
     * No range check is made, so negative or zero times are stored as given.
     */
    public RecoveryEvidence(long masterPasswordConfirmedAt, long recoveryKeySeparateAt, long secondBackupSeparateAt, long hardwareFallbackTestedAt) {
        this.masterPasswordConfirmedAt = masterPasswordConfirmedAt;
        this.recoveryKeySeparateAt = recoveryKeySeparateAt;
        this.secondBackupSeparateAt = secondBackupSeparateAt;
        this.hardwareFallbackTestedAt = hardwareFallbackTestedAt;
    }

    // Copies the evidence; each set bit in mask keeps the corresponding value of the source
    public static RecoveryEvidence copy(RecoveryEvidence evidence, long masterPasswordConfirmedAt, long recoveryKeySeparateAt, long secondBackupSeparateAt, long hardwareFallbackTestedAt, int mask) {
        // Example: with mask 5 (bits 1 and 4), the confirmed and second-backup times come from
        // evidence, while the recovery-key and fallback times take the new arguments. Mask 0 takes
        // all four arguments, and mask 15 reproduces evidence.
        long confirmedAt = (mask & 1) != 0 ? evidence.masterPasswordConfirmedAt : masterPasswordConfirmedAt;
        long recoveryKeyAt = (mask & 2) != 0 ? evidence.recoveryKeySeparateAt : recoveryKeySeparateAt;
        long secondBackupAt = (mask & 4) != 0 ? evidence.secondBackupSeparateAt : secondBackupSeparateAt;
        long fallbackTestedAt = (mask & 8) != 0 ? evidence.hardwareFallbackTestedAt : hardwareFallbackTestedAt;
        // Always returns a new object; the final fields of evidence cannot change.
        return new RecoveryEvidence(confirmedAt, recoveryKeyAt, secondBackupAt, fallbackTestedAt);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecoveryEvidence)) {
            return false;
        }
        RecoveryEvidence recoveryEvidence = (RecoveryEvidence) obj;
        return this.masterPasswordConfirmedAt == recoveryEvidence.masterPasswordConfirmedAt 
            && this.recoveryKeySeparateAt == recoveryEvidence.recoveryKeySeparateAt 
            && this.secondBackupSeparateAt == recoveryEvidence.secondBackupSeparateAt 
            && this.hardwareFallbackTestedAt == recoveryEvidence.hardwareFallbackTestedAt;
    }

    public final int hashCode() {
        // Combines all four times, starting with masterPasswordConfirmedAt and adding
        // hardwareFallbackTestedAt last, matching the fields that equals compares.
        return Long.hashCode(this.hardwareFallbackTestedAt) + BoolHashes.addLong(BoolHashes.addLong(Long.hashCode(this.masterPasswordConfirmedAt) * 31, 31, this.recoveryKeySeparateAt), 31, this.secondBackupSeparateAt);
    }

    public final String toString() {
        return "RecoveryEvidence(masterPasswordConfirmedAt=" + this.masterPasswordConfirmedAt + ", recoveryKeySeparateAt=" + this.recoveryKeySeparateAt + ", secondBackupSeparateAt=" + this.secondBackupSeparateAt + ", hardwareFallbackTestedAt=" + this.hardwareFallbackTestedAt + ")";
    }
}
