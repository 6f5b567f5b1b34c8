package app.vault

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import xyz.draretix.peldario.core.NativeCore

/**
 * Reveals one word of a wallet entry's recovery phrase (kept by the native vault),
 * read on the background dispatcher the caller launches it on; SeedWordRevealJob then hands it to
 * the callback on the main thread and records the reveal, or shows the generic error.
 * Java callers launch this block; the last constructor argument is a coroutine lambda's
 * continuation slot, always null there.
 */
class RevealWordJob(
    private val entryId: String,
    private val index: Int,
    private val viewModel: VaultViewModel,
    private val onLoaded: P2.c_2,
    continuation: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { reveal() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun reveal() {
        val result: Any = try {
            // The phrase lives in the native vault, not in the entry store.
            NativeCore.nativeRevealWord(entryId, index)
        } catch (e: Throwable) {
            // The failure box SeedWordRevealJob tells apart from a word.
            S2.a.I(e)
        }
        withContext(Dispatchers.Main) {
            SeedWordRevealJob(result as Serializable, viewModel, entryId, onLoaded, null).l(this, null)
        }
    }
}
