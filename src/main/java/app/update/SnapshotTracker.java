package app.update;

import android.app.Application;
import android.content.SharedPreferences;

import app.vault2.UpdateMigrationState;

// Tracks, per vault profile, which app version last opened the vault and whether the snapshot
// taken before an update's migration exists ("update_migrations" preferences; 28 is this version).
public final class SnapshotTracker {
    public final Application application;
    public final SharedPreferences preferences;

    public SnapshotTracker(Application application) {
        this.application = application;
        this.preferences = application.getSharedPreferences("update_migrations", 0);
    }

    public final UpdateMigrationState load(String profileId) {
        int openedVersion = preferences.getInt("opened_version_" + profileId, 0);
        // Any version before this one, including none recorded, means the first open after an
        // update (as MultiHolder.readMigrationState reads the same preferences).
        boolean firstOpenAfterUpdate = openedVersion >= 0 && openedVersion < 28;
        boolean snapshotTaken = preferences.getInt("snapshot_version_" + profileId, 0) == 28;
        boolean legacyDebugInstalled;
        try {
            application.getPackageManager().getPackageInfo("xyz.draretix.peldario.debug", 0);
            legacyDebugInstalled = true;
        } catch (Exception e) {
            legacyDebugInstalled = false;
        }
        return new UpdateMigrationState(openedVersion, firstOpenAfterUpdate, snapshotTaken, legacyDebugInstalled);
    }
}
