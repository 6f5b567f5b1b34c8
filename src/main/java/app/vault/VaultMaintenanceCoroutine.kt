package app.vault

import app.util.ByteArrayUtils
import app.vault.ui.Translations
import app.vault2.BackupManager
import app.vault2.Milestone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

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

// Java callers hand this block to runGuardedStatic, which runs it as a suspend function (a P2.c_2
// taking the continuation); the null constructor argument is the unused continuation slot.
// Kind 0 repairs the vault, kind 1 runs the security scan.
class VaultMaintenanceCoroutine(
    private val viewModel: VaultViewModel,
    continuation: Continuation<*>?,
    private val kind: Int,
) : P2.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun a(completion: Any?): Any? = suspend {
        if (kind == 0) viewModel.repairVault() else viewModel.runSecurityScan()
    }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
