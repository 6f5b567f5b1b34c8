package sync

import app.recovery.RecoveryTaskJob
import app.vault.VaultViewModel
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

    // RecoveryTaskJob's mode 1 is that step.
    private suspend fun finish() {
        RecoveryTaskJob(viewModel).run()
    }
}
