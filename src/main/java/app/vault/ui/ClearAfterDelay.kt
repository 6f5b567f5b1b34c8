/*
 * Waits eight seconds and then clears the text and the count, but only if a count is set and the
 * text is not empty.
 */
package app.vault.ui

import androidx.compose.runtime.MutableState

class ClearAfterDelay(
    private val countState: MutableState<Int?>,
    private val textState: MutableState<String>
) {
    suspend operator fun invoke() {
        if (countState.value != null && textState.value.isNotEmpty()) {
            kotlinx.coroutines.delay(8_000)
            textState.value = ""
            countState.value = null
        }
    }
}
