/*
 * Runs WorkspaceDecryptLambda over the character array and input state on the IO dispatcher, and
 * stores its InspectionResult in the target state. The class also implements a two-argument
 * function type, so it can be started as a coroutine block. That entry wraps the suspending invoke
 * and starts it on the given completion without interception.
 */
package app.vault.ui

import androidx.compose.runtime.MutableState
import app.audit.InspectionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class LoadDeviceInfoJob(
    private val chars: CharArray,
    private val inputState: MutableState<String>,
    private val target: MutableState<InspectionResult?>,
    continuation: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    // Java callers launch this block; the last constructor argument is a coroutine lambda's
    // continuation slot, always null there.
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)

    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            // Null fills the lambda's continuation slot, and the return is cast to
            // InspectionResult?.
            WorkspaceDecryptLambda(chars, inputState as O.b0_2, null).invoke(this, null) as InspectionResult?
        }
        // The assignment runs after withContext returns, so the state is written on the caller's
        // dispatcher, not on IO.
        target.value = result
    }
}
