/*
 * Records update migration facts: the previous version code and three flags about the first open
 * after an update, a pre-migration backup and a legacy debug install. toString also prints two
 * fixed values, currentVersionCode 28 and packageNameStable true, which no field holds.
 */
package app.vault2;

import hashing.HashSteps;
import ints.IntHashing;

public final class UpdateMigrationState {

    public final boolean firstOpenAfterUpdate; public final boolean legacyDebugInstalled; public final int previousVersionCode; public final boolean preMigrationBackupCreated;

    /**
     * No field is validated, and previousVersionCode may be any int.
     */
    public UpdateMigrationState(int previousVersionCode, boolean firstOpenAfterUpdate, boolean preMigrationBackupCreated, boolean legacyDebugInstalled) {
        this.previousVersionCode = previousVersionCode;
        this.firstOpenAfterUpdate = firstOpenAfterUpdate;
        this.preMigrationBackupCreated = preMigrationBackupCreated;
        this.legacyDebugInstalled = legacyDebugInstalled;
    }

    public String toString() {
        return "UpdateMigrationState(previousVersionCode=" + previousVersionCode + ", currentVersionCode=" + 28 + ", firstOpenAfterUpdate=" + firstOpenAfterUpdate + ", preMigrationBackupCreated=" + preMigrationBackupCreated + ", legacyDebugInstalled=" + legacyDebugInstalled + ", packageNameStable=" + true + ")";
    }

    public int hashCode() {
        // The constant 28 and Boolean.hashCode(true) enter every hash alike. Hashing therefore
        // depends only on the four fields that equals compares, which keeps the two consistent.
        return Boolean.hashCode(true) + HashSteps.addBoolean(HashSteps.addBoolean(HashSteps.addBoolean(IntHashing.combine(28, Integer.hashCode(previousVersionCode) * 31, 31), 31, firstOpenAfterUpdate), 31, preMigrationBackupCreated), 31, legacyDebugInstalled);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UpdateMigrationState) {
                UpdateMigrationState updateMigrationState = (UpdateMigrationState)obj;
                return previousVersionCode == updateMigrationState.previousVersionCode && firstOpenAfterUpdate == updateMigrationState.firstOpenAfterUpdate && preMigrationBackupCreated == updateMigrationState.preMigrationBackupCreated && legacyDebugInstalled == updateMigrationState.legacyDebugInstalled;
            }
            else return false;
        }
        else return true;
    }

}
