/*
 * Checks that a backup can really be restored by opening it in the native core for a while, then
 * puts the user's own vault back. The live DEK and wrapped DEK are saved first, then the backup is
 * imported and opened off the main thread, its entries counted and a RecoveryReport built. The
 * finally block always locks the core, tries to reopen the saved session and wipes keys, the
 * rollback file and the backup bytes.
 */
package app.vault

import app.audit.BackupManifest
import app.passkey.CredentialStore
import app.session.VaultSession
import app.vault.ui.Translations.translateWithPlaceholders as translate
import app.vault2.AppScreen
import app.vault2.Milestone
import app.vault2.RecoveryReport
import app.vault2.VaultImport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xyz.draretix.peldario.core.NativeCore
import java.io.File

internal suspend fun VaultViewModel.verifyBackup(backup: ByteArray, legacy: Boolean, words: String, text: String) {
    // generation snapshots sessionEpoch; if a lock during the suspending steps changes it, the old
    // session is not reopened and no report is shown.
    recoveryReport.value = null; verifyPromptVisible.value = false; val generation = sessionEpoch; val scope = currentScope()
    // These live outside try so finally can wipe or release whatever was created before a failure.
    var rollbackFile: File? = null; var oldCurrentDek: ByteArray? = null; var oldWrappedDek: ByteArray? = null; var restoredDek: ByteArray? = null; var restore: VaultImport? = null
    // The current DEK is exported before opening the backup, since the export after opening yields
    // the restored key instead.
    val result = try { oldCurrentDek = NativeCore.nativeExportDek(); oldWrappedDek = vaultRepository.readWrappedDek()
        val imported = withContext(Dispatchers.IO) { importBackup(backup) }; restore = imported
        val summary = withContext(Dispatchers.IO) { imported.open(words, text) }
        val restoredId = NativeCore.nativeVaultId(imported.primary); restoredDek = NativeCore.nativeExportDek()
        rollbackFile = withContext(Dispatchers.IO) { createRollbackFile(imported, restoredId) }
        val extraEntries = withContext(Dispatchers.IO) { summary.countRestorable(rollbackFile, restoredDek, restoredId) }
        val version = if (BackupManifest.hasMagic(backup)) BackupManifest.readManifest(backup).version else "legacy"
        // totalEntries adds the extra count to the summary total, e.g. 40 + 3 = 43.
        val createdAt = VaultViewModel.now(); val restorableEntries = imported.secondary.size; val totalEntries = summary.stats.total() + extraEntries
        // A backup without the manifest magic gets version "legacy" and the legacy_manifest
        // warning.
        val warningItems = buildList { if (!BackupManifest.hasMagic(backup)) add("legacy_manifest"); if (imported.secondary.isEmpty()) add("primary_only"); if (restoredId != scope.vaultId) add("different_vault") }
        val report = RecoveryReport(createdAt, version, restorableEntries, totalEntries, warningItems, legacy)
        val userHasVerified = verificationLog.recordVerification(scope, restoredId, VaultViewModel.now(), legacy)
        if (userHasVerified) { markBackupVerificationNeeded(); VaultViewModel.logEventDefault(this, "backup_verified", null, null, 14) }
        setSupportMessage(if (userHasVerified) translate(language, "backup_verified_entries", "count" to (summary.stats.total() + extraEntries)) else translate(language, "backup_different_vault"))
        if (userHasVerified && !legacy) maybePromptSupport(Milestone.BackupVerified)
        report } finally {
        // Reopen the session that was active before the check, whatever the outcome
        NativeCore.nativeLock(); CredentialStore.clear(); entryRepository.clear()
        // Throwing sends a stale epoch into onFailure, so the user lands on Unlock.
        runCatching { if (generation != sessionEpoch) { throw IllegalStateException("Session was locked during verification") }
            activeItem = VaultSession.from(NativeCore.nativeOpenWithDek(requireNotNull(oldCurrentDek), requireNotNull(oldWrappedDek)))
            completeUnlock(requireNotNull(oldCurrentDek)); appStage = AppScreen.Main }.onFailure { activeItem = null; supportPrompt = emptyList(); appStage = AppScreen.Unlock }
        // Buffers are zeroed only after the reopen above has used the saved keys.
        restoredDek?.fill(0); oldCurrentDek?.fill(0); oldWrappedDek?.fill(0); rollbackFile?.let { reference -> vaultRepository.deleteFile(reference) }; restore?.close(); backup.fill(0) }
    if (appStage == AppScreen.Main && generation == sessionEpoch) recoveryReport.value = result }
