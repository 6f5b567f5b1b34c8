package app.vault

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The guarded block that salvages a picked (damaged) backup file with the master password and recovery
// key (the salvage path of VaultSetupCoroutine), then runs onDone. The bytes are wiped by that path.
class BackupRestoreTask(
    private val viewModel: VaultViewModel,
    private val onDone: () -> Unit,
    private val bytes: ByteArray,
    private val password: String,
    private val recoveryKey: String,
    continuation: Continuation<*>?,
) : P2.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun a(completion: Any?): Any? = suspend {
        VaultSetupCoroutine(viewModel, onDone, bytes, password, recoveryKey, 1)()
    }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
