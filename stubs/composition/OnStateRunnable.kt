// Stands in for the Compose runtime's merged suspend lambdas over a Recomposer state; kind 2 is
// Recomposer.join()'s test "the state is ShutDown" (the other kinds are not called).
package composition

import androidx.compose.runtime.Recomposer
import kotlin.coroutines.Continuation

class OnStateRunnable(private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(state: Any?, continuation: Any?): Any? = when (kind) {
        2 -> state == Recomposer.State.ShutDown
        else -> throw UnsupportedOperationException("OnStateRunnable kind $kind")
    }
}
