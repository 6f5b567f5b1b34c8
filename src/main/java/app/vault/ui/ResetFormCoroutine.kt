package app.vault.ui

import androidx.compose.runtime.MutableState
import functions.BiCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The unlock screen's launched effect keyed on the active profile: another profile starts with an
 * empty password and recovery key, the unlock modes as they start, and no mode prompted yet.
 */
class ResetFormCoroutine(
    private val quickUnlockAvailable: Boolean,
    private val passwordUnlockAvailable: Boolean,
    private val password: MutableState<String>,
    private val digitGroups: MutableState<String>,
    private val quickUnlockDismissed: MutableState<Boolean>,
    private val recoveryMode: MutableState<Boolean>,
    private val promptedMode: MutableState<String?>,
    continuation: Continuation<*>?,
) : BiCallback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { reset() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private fun reset() {
        password.value = ""
        digitGroups.value = List(14) { "" }.joinToString("|")
        quickUnlockDismissed.value = !quickUnlockAvailable
        recoveryMode.value = !passwordUnlockAvailable
        promptedMode.value = null
    }
}
