package app.compose.runtime

import kotlinx.coroutines.CoroutineScope

/**
 * Passes [delayTime] to the owner's delayer, in the first slot when [reverse] is set
 * and in the second slot otherwise.
 */
internal suspend fun CoroutineScope.throttledCollect(
    reverse: Boolean,
    emitter: EmitterOwner,
    delayTime: Long
) {
    val delayer = emitter.delayer

    // Exactly one slot receives delayTime; the other is always zero.
    if (reverse) {
        delayer.delay(delayTime, 0L)
    } else {
        delayer.delay(0L, delayTime)
    }
}
