package app.vault.ui

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableLongState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import functions.BiCallback

/**
 * Drives a coarse "now" tick for time-sensitive UI.
 *
 * While [endMillis] is in the future this updates [timeHolder] about 4× per second.
 * Once [endMillis] has passed it sets [timeHolder] one last time and returns.
 */
internal suspend fun timeTicker(endMillis: Long, timeHolder: MutableLongState) {
    while (endMillis > System.currentTimeMillis()) {
        timeHolder.longValue = System.currentTimeMillis()
        delay(250L)
    }
    // This final write comes at or after endMillis, so observers see a time past the deadline even
    // if the loop never ran.
    timeHolder.longValue = System.currentTimeMillis()
}

// Java callers build this block and launch it as a coroutine; the last constructor argument is the
// continuation slot of a coroutine lambda, always null there.
class TimeTicker(
    private val endMillis: Long,
    private val timeHolder: MutableLongState,
    continuation: Continuation<*>?,
) : BiCallback {
    // UnlockScreens keeps it as a BiCallback (the launched effect's block): scope, continuation.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { timeTicker(endMillis, timeHolder) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
