package w

import E.g0_2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class f_2(
    val J: j_2,
    val K: MutableState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each run collects into a fresh list, so nothing carries over between invocations.
        val list = ArrayList<Any>()
        J.a().collect(g0_2(7, list, K))
    }
}
