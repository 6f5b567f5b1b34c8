package app.vault

import app.core.ByteArrayUtils
import app.vault.ui.Translations
import app.vault2.BackupManager
import app.vault2.Milestone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun VaultViewModel.repairVault() {
    val before = repository.read(currentVaultId())
    try {
        // The pre-repair snapshot is backed up first. If that write throws, repairRecords never
        // runs.
        BackupManager.writeGeneration(backupGenerations, unlockPolicy().id, before, "recovery", currentVaultId())
    } finally {
        // before is cleared even when the backup write fails.
        ByteArrayUtils.clearBytes(before)
    }
    val report = withContext(Dispatchers.Default) { repairRecords() }
    repairReportState.value = report
    // Reloaded so the new recovery generation appears.
    setProfiles(backupGenerations.list(unlockPolicy().id))
    refreshEntries()
    recordEvent(this, "vault_repaired")
    setSupportMessage(Translations.translate(appStrings(), "vault_repair_complete"))
}

private suspend fun VaultViewModel.runSecurityScan() {
    val report = withContext(Dispatchers.Default) { scanSecurity() }
    securityReportState.value = report
    recordEvent(this, "security_scan")
    setSupportMessage(Translations.translate(appStrings(), "security_scanned"))
    val prefs = preferences
    // The flag makes the support prompt fire only after the first completed scan.
    if (!prefs.getBoolean("support_first_security_check_completed", false)) {
        prefs.edit().putBoolean("support_first_security_check_completed", true).apply()
        maybePromptSupport(this, Milestone.SecurityCheckCompleted)
    }
}
