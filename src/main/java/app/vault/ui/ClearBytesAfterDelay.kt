/*
 * Waits twenty seconds, overwrites the held byte array with zeros and then drops it. It does
 * nothing if no array is held.
 */
package app.vault.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ClearBytesAfterDelay(
    private val bytesState: MutableState<ByteArray?>
) {
    suspend operator fun invoke() {
        if (bytesState.value == null) return
        delay(20_000)
        bytesState.value?.fill(0)
        bytesState.value = null
    }
}
