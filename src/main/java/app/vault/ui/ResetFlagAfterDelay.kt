/*
 * If the flag is set, waits twenty seconds and then clears it. Otherwise it returns at once.
 */
package app.vault.ui

import androidx.compose.runtime.MutableState

class ResetFlagAfterDelay(
    private val flagState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (flagState.value) {
            kotlinx.coroutines.delay(20_000)
            flagState.value = false
        }
    }
}
