package sync

import app.vault.VaultViewModel
import app.vault2.Milestone
import app.vault2.RecoveryEvidence
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The guarded block that finishes a recovery rehearsal once both separation boxes are ticked: the
// recovery key and the second backup are recorded as kept apart, at the same second.
class AutoSyncJob(
    private val viewModel: VaultViewModel,
    continuation: Continuation<*>?,
) : P2.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun a(completion: Any?): Any? = suspend { finish() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun finish() {
        val now = VaultViewModel.nowSeconds()
        // Mask 9 keeps the master-password and hardware-fallback times.
        val updated = RecoveryEvidence.copy(viewModel.getRecoveryEvidence(), 0L, now, now, 0L, 9)
        // Stored before any state changes, so if it throws, evidence and the finished flag stay as they were.
        withContext(Dispatchers.IO) {
            viewModel.entryRepository.saveRecoveryEvidence(updated)
        }
        viewModel.setRecoveryEvidence(updated)
        viewModel.rehearsalRunningState.value = true
        viewModel.logEvent("recovery_evidence_updated", "", "recovery_key_separate", "recovery")
        VaultViewModel.maybePromptSupport(viewModel, Milestone.RecoveryTestCompleted)
    }
}
