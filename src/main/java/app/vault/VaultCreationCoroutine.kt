/*
 * Creates a new vault profile and brings the app into its unlocked state. The profile is built off
 * the main thread, and its vault JSON becomes the active item. Version markers are written, then
 * reloaded into the migration state. The final screen and message depend on the chosen security
 * mode and on whether recovery could be set up.
 */
package app.vault

import android.content.SharedPreferences
import app.vault.ui.Translations
import app.vault2.AppScreen
import app.vault2.BackupMode
import app.vault2.NavDestination
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import vault.kdbx.KdbxSupport

internal class VaultCreationCoroutine(
    private val vault: VaultViewModel,
    private val securityMode: BackupMode,
    private val onCreated: (BackupMode) -> Unit,
    private val profileId: String,
    private val vaultLabel: String,
) {
    suspend fun run() {
        // The worker returns the vault content and the recovery flag, destructured in that order.
        val (content, recoveryAvailable) =
            withContext(Dispatchers.Default) { CreateProfileWorker(vault, profileId, vaultLabel).invoke() }
        vault.setActiveItem(KdbxSupport.parseVaultJson(content))
        val profile = vault.getActiveProfile()
        val tracker = vault.snapshotTracker
        // Record the current vault format version for the new profile.
        val committed = (tracker.preferences as SharedPreferences).edit()
            .putInt("opened_version_" + profile.id, 28)
            .putInt("snapshot_version_" + profile.id, 28)
            .putString("application_id", "xyz.draretix.peldario")
            .commit()
        // check throws IllegalStateException if the synchronous commit fails, so creation stops
        // before the unlock completes.
        check(committed)
        // Reloads the just-written version data so migrationState reflects what was stored.
        val versionInfo = vault.snapshotTracker.load(vault.getActiveProfile().id)
        vault.migrationState.value = versionInfo
        vault.completeUnlock(null)
        withContext(Dispatchers.Default) { DeleteEntryTask(vault, securityMode, null).r(Unit) }
        VaultViewModel.logEventDefault(vault, "vault_created", null, null, 14)
        vault.setUnlockPolicy(securityMode)
        vault.refreshEntries()
        vault.navigateTo(NavDestination.Vault)
        vault.setFailedUnlockCount(0)
        vault.setUnlockBackoffUntil(0L)
        vault.setCanRecover(recoveryAvailable)
        // A false recovery flag still finishes creation but reports that password access setup
        // failed.
        vault.setSupportMessage(
            Translations.translate(
                vault.getLanguage(),
                if (recoveryAvailable) "msg_vault_created" else "msg_password_access_setup_failed",
            )
        )
        // Strict leaves the app on the Unlock screen after creation with the additional biometric
        // owed (operationBusy is the view model's guardRequired), as the hardware-key unlock path does.
        if (securityMode == BackupMode.Strict) {
            vault.setOperationBusy(true)
            vault.setAppStage(AppScreen.Unlock)
        } else {
            vault.setOperationBusy(false)
            vault.setAppStage(AppScreen.Main)
        }
        // Called last, once the policy, screen and message are all set.
        onCreated(securityMode)
    }
}
