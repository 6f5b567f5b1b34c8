/*
 * Publishes the current Unix time in whole seconds once a second, and keeps looping until its
 * coroutine is cancelled.
 */
package app.vault.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ClockTicker(
    private val timeState: MutableState<Long?>
) {
    suspend operator fun invoke() {
        while (true) {
            timeState.value = System.currentTimeMillis() / 1000
            delay(1_000)
        }
    }
}
