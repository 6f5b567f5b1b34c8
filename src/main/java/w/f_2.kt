/*
 * Builds a fresh empty list and collects what J.a() returns into g0_2, created with 7, that list
 * and K.
 */
package w

import E.g0_2
import O.b0_2
import kotlinx.coroutines.CoroutineScope

class f_2(
    val J: j_2,
    val K: b0_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = ArrayList<Any>()
        J.a().collect(g0_2(7, list, K))
    }
}
