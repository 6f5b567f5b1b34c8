/*
 * Starts press detection on the pointer-input scope only when enabled and the settings password is
 * non-empty. Each press then drives the shared flag through LoadingToggle.
 */
package app.vault.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.vault2.SecretDetails

class ConditionalSync(
    private val enabled: Boolean,
    private val settings: SecretDetails,
    private val state: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        if (enabled && settings.password.isNotEmpty()) {
            scope.detectTapGestures(onPress = { LoadingToggle(state)(this) })
        }
    }
}
