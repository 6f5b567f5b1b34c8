package app.vault

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine runGuarded launches: runs the guarded block (a suspend function taking no
 * arguments) through UnlockCheckJob, which frees the guarded slot and reports a failure to
 * onFailure.
 */
class GuardedJob(
    private val epoch: Long,
    private val viewModel: VaultViewModel,
    private val block: Function1<*, *>,
    private val onFailure: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        UnlockCheckJob(epoch, viewModel, block as suspend () -> Unit, onFailure as (Throwable) -> Unit)
    }
}
