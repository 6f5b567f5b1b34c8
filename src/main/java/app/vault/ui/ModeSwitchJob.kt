package app.vault.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ModeSwitchJob(
    connectionMissing: Boolean,
    quickClipEnabled: Boolean,
    onOpenConnection: () -> Unit,
    onUnlock: () -> Unit,
    hintAvailable: MutableState<Boolean>,
    mutableUnlockMode: MutableState<String>,
) {
    // A missing connection takes priority over quick clip, which switches mode only while no hint
    // is available.
    val mode = if (connectionMissing) {
        "additional"
    } else if (quickClipEnabled) {
        if (!hintAvailable.value) "quick" else null
    } else {
        null
    }
    if (mode != null) {
        // Acting only on a change stops a rerun with the same mode from reopening the screen.
        if (mutableUnlockMode.value != mode) {
            mutableUnlockMode.value = mode
            // Short pause before opening the screen that matches the new mode
            delay(300L)
            (if (mode == "additional") onOpenConnection else onUnlock)()
        }
    }
}
