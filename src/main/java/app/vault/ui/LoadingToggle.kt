/*
 * Sets the flag while a press is held and clears it once the press is released or cancelled.
 */
package app.vault.ui

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState

class LoadingToggle(
    private val loadingState: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: PressGestureScope) {
        loadingState.value = true
        scope.tryAwaitRelease()
        loadingState.value = false
    }
}
