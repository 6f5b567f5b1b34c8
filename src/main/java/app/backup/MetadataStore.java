/*
 * Keeps each profile's per-vault backup state in one preferences file, under keys of the form
 * "<profile>_<vault>.<field>". loadSchedule writes a first record for a scope it has not seen,
 * then reads the fields back. setSchedule and recordVerification load the current state, change
 * some fields and write it all back through saveSchedule. The public methods synchronize on the
 * store, so one read-modify-write cannot interleave with another.
 */
package app.backup;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.vault2.BackupScope;
import app.vault2.VaultBackupState;

/**
 * Per profile and vault backup settings: schedule, backup folder, last automatic backup, last
 * verification and recovery drill. The same keys as the backup part of the merged
 * app.support.AppStateHolder, which cannot be built on its own.
 */
public final class MetadataStore {
    private final SharedPreferences prefs;
    private final SharedPreferences uiPrefs;
    private final SharedPreferences targetPrefs;

    public MetadataStore(Application application) {
        prefs = application.getSharedPreferences("vault_backup_settings_v1", Context.MODE_PRIVATE);
        uiPrefs = application.getSharedPreferences("ui_settings", Context.MODE_PRIVATE);
        targetPrefs = application.getSharedPreferences("automatic_backup_target", Context.MODE_PRIVATE);
    }

    /**
     * Only 0, 1 and 7 pass; loadSchedule turns any other stored value into 0, and setSchedule
     * rejects it.
     */
    private static boolean validDays(int days) {
        return days == 0 || days == 1 || days == 7;
    }

    public synchronized VaultBackupState loadSchedule(BackupScope scope) {
        if (scope == null) {
            // A null scope gets the all-zero state, and nothing is written.
            return new VaultBackupState(0, null, 0L, 0L, 0L, false);
        }
        String key = scope.profileId + "_" + scope.vaultId;
        if (!prefs.contains(key + ".initialized")) {
            // Settings from before per-vault backups are adopted once, by the default profile.
            boolean adopt = scope.profileId.equals("default") && !prefs.getBoolean("legacy_adopted", false);
            int legacyDays = adopt ? uiPrefs.getInt("automatic_backup_schedule_days", 0) : 0;
            String tree = adopt ? targetPrefs.getString("tree_uri", null) : null;
            saveSchedule(scope, new VaultBackupState(validDays(legacyDays) ? legacyDays : 0, tree, 0L, 0L, 0L, false), adopt);
        }
        int days = prefs.getInt(key + ".schedule", 0);
        return new VaultBackupState(validDays(days) ? days : 0, prefs.getString(key + ".tree", null),
                Math.max(0L, prefs.getLong(key + ".automatic", 0L)), Math.max(0L, prefs.getLong(key + ".verified", 0L)),
                Math.max(0L, prefs.getLong(key + ".drill", 0L)), prefs.getBoolean(key + ".failed", false));
    }

    public synchronized void saveSchedule(BackupScope scope, VaultBackupState state, boolean adoptedLegacy) {
        String key = scope.profileId + "_" + scope.vaultId;
        SharedPreferences.Editor editor = prefs.edit().putBoolean(key + ".initialized", true)
                .putInt(key + ".schedule", state.scheduleDays)
                .putString(key + ".tree", state.treeUri)
                .putLong(key + ".automatic", state.lastAutomaticAt)
                .putLong(key + ".verified", state.lastVerifiedAt)
                .putLong(key + ".drill", state.lastRecoveryDrillAt)
                .putBoolean(key + ".failed", state.automaticFailed);
        if (adoptedLegacy) {
            editor.putBoolean("legacy_adopted", true);
        }
        // commit writes synchronously and reports failure, which becomes an exception rather than
        // a silently lost setting.
        if (!editor.commit()) {
            throw new IllegalStateException("Backup settings could not be saved");
        }
    }

    public synchronized void setSchedule(BackupScope scope, int days) {
        if (!validDays(days)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Mask 62 keeps every field of the loaded state except the schedule days, which become
        // days.
        saveSchedule(scope, VaultBackupState.copy$default(loadSchedule(scope), days, null, 0L, 0L, 0L, false, 62), false);
    }

    /** False, and nothing written, when the inspected vault is not the scope's vault. */
    public synchronized boolean recordVerification(BackupScope scope, String inspectedVaultId, long at, boolean drill) {
        if (!scope.vaultId.equals(inspectedVaultId)) {
            return false;
        }
        VaultBackupState state = loadSchedule(scope);
        long time = Math.max(0L, at);
        // Mask 39 keeps the schedule, folder, automatic time and failure flag. The verification
        // time becomes time, and for a drill the drill time does too. For example, an at of -5
        // stores 0.
        saveSchedule(scope, VaultBackupState.copy$default(state, 0, null, 0L, time, drill ? time : state.lastRecoveryDrillAt, false, 39), false);
        return true;
    }
}
