/*
 * Handles a back press: the view model's navigator goes back using the current time, navigation
 * state is synced only when it actually navigated, and every result is passed to
 * VaultUiUtils.handleBackAction. NavigationTimerCoroutine wraps the same call as a two-argument
 * function so that it can be started as a coroutine body.
 */
package app.vault.ui

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.material3.SnackbarHostState as RequestGate
import app.vault.VaultViewModel
import app.vault2.NavigationResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

suspend fun navigationTimerCoroutine(
    model: VaultViewModel,
    repository: RequestGate,
    flow: AppStrings,
    activity: Activity,
    navigator: MutableState<*>,
) {
    val now: Long = System.currentTimeMillis()
    model.navigator.discardPending = false
    val result: NavigationResult = model.navigator.onBack(now)
    // Results other than Navigated skip the sync but still reach handleBackAction.
    if (result == NavigationResult.Navigated) {
        model.syncNavigation()
    }
    VaultUiUtils.handleBackAction(
        repository,
        flow,
        activity,
        navigator,
        result,
    )
}

// Java callers build this block and launch it as a coroutine; the last constructor argument is the
// continuation slot of a coroutine lambda, always null there.
class NavigationTimerCoroutine(
    private val model: VaultViewModel,
    private val repository: RequestGate,
    private val flow: AppStrings,
    private val activity: Activity,
    private val navigator: MutableState<*>,
    continuation: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Runs the suspend body directly on the caller's thread, with completion as its continuation,
     * and returns COROUTINE_SUSPENDED if the body suspends.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { navigationTimerCoroutine(model, repository, flow, activity, navigator) }.startCoroutineUninterceptedOrReturn(completion)
}
