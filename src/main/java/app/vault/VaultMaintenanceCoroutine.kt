package app.vault

import app.vault2.ByteArrayUtils
import app.vault.ui.Translations
import app.vault2.BackupManager
import app.vault2.IntegrityReport
import app.vault2.Milestone
import app.vault2.VaultRepairReport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun VaultViewModel.repairVault() {
    val before = vaultRepository.exportVault(getVaultId())
    try {
        // The pre-repair snapshot is backed up first. If that write throws, repairRecords never
        // runs.
        BackupManager.writeGeneration(backupGenerations, getActiveProfile().id, before, "recovery", getVaultId())
    } finally {
        // before is cleared even when the backup write fails.
        ByteArrayUtils.clearBytes(before)
    }
    val report = withContext(Dispatchers.Default) { repairRecords() }
    repairReportState.value = report
    // Reloaded so the new recovery generation appears.
    setGenerations(backupGenerations.listGenerations(getActiveProfile().id))
    refreshEntries()
    VaultViewModel.logEventDefault(this, "vault_repaired", null, null, 14)
    setSupportMessage(Translations.translate(getLanguage(), "vault_repair_complete"))
}

private suspend fun VaultViewModel.runSecurityScan() {
    @Suppress("UNCHECKED_CAST")
    val report = withContext(Dispatchers.Default, AuditReportJob(this, null) as suspend CoroutineScope.() -> Any?)
    securityReportState.value = report
    VaultViewModel.logEventDefault(this, "security_scan", null, null, 14)
    setSupportMessage(Translations.translate(getLanguage(), "security_scanned"))
    val prefs = this.prefs
    // The flag makes the support prompt fire only after the first completed scan.
    if (!prefs.getBoolean("support_first_security_check_completed", false)) {
        prefs.edit().putBoolean("support_first_security_check_completed", true).apply()
        VaultViewModel.maybePromptSupport(this, Milestone.SecurityCheckCompleted)
    }
}

// The store's check (LoadSummaryCoroutine) drops records and revisions whose files are missing
// and saves the repaired metadata; records it left as they were count as intact.
@Suppress("UNCHECKED_CAST")
private suspend fun VaultViewModel.repairRecords(): VaultRepairReport {
    val integrity = coroutineScope(LoadSummaryCoroutine(this, null) as suspend CoroutineScope.() -> IntegrityReport)
    return VaultRepairReport(integrity.unchanged, integrity.total - integrity.unchanged, integrity.missingRevisions)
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
