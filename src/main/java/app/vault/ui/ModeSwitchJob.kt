package app.vault.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import functions.BiCallback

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

// Java callers build this block and launch it as a coroutine; the last constructor argument is the
// continuation slot of a coroutine lambda, always null there.
class ModeSwitchJob(
    private val connectionMissing: Boolean,
    private val quickClipEnabled: Boolean,
    private val onOpenConnection: () -> Unit,
    private val onUnlock: () -> Unit,
    private val hintAvailable: MutableState<Boolean>,
    private val mutableUnlockMode: MutableState<String>,
    continuation: Continuation<*>?,
) : BiCallback {
    // UnlockScreens keeps it as a BiCallback (the launched effect's block): scope, continuation.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { ModeSwitchJob(connectionMissing, quickClipEnabled, onOpenConnection, onUnlock, hintAvailable, mutableUnlockMode) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
