package app.vault

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine runGuarded launches: runs the guarded block (a suspend function taking no
 * arguments), hands a failure to onFailure, and always frees the guarded slot afterwards. A job
 * from an ended session (its epoch no longer current) neither reports its failure nor touches the
 * pending flag of the new session.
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
        try {
            (block as suspend () -> Any?).invoke()
        } catch (cancelled: kotlinx.coroutines.CancellationException) {
            throw cancelled
        } catch (failure: Throwable) {
            if (viewModel.sessionEpoch == epoch) {
                (onFailure as (Throwable) -> Any?).invoke(failure)
            }
        } finally {
            if (viewModel.sessionEpoch == epoch) {
                viewModel.setUnlockPending(false)
            }
            viewModel.operationInProgress.set(false)
        }
    }
}
