package app.compose.runtime

import kotlinx.coroutines.CoroutineScope

/**
 * Passes [unit] to the owner's single-value delay.
 */
internal suspend fun CoroutineScope.delayedEmit(
    emitter: EmitterOwner,
    unit: Long
) {
    val delayer = emitter.delayer

    // Single value only, with no slot choice as in throttledCollect.
    delayer.delayOnce(unit)
}
