package vault

import app.vault.VaultSuspendAction
import app.vault.VaultViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The guarded block of a manual unlock: the stored vault file is opened with the master password
// and the recovery key. A wrong pair throws, and the launcher's failure handler counts it.
class CredentialSubmitJob(
    private val viewModel: VaultViewModel,
    private val onUnlocked: (Any?) -> Any?,
    private val password: String,
    private val recoveryKey: String,
    continuation: Continuation<*>?,
) : P2.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun a(completion: Any?): Any? = suspend { unlock() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    // The unlock with a key (VaultSuspendAction kind 3) also stores password access again, so the
    // next unlock needs only the password.
    private suspend fun unlock() = VaultSuspendAction(3, viewModel, password, onUnlocked, recoveryKey.trim())()
}
