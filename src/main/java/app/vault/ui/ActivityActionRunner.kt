package app.vault.ui

import android.app.Activity
import androidx.compose.material3.SnackbarHostState as RequestGate
import app.vault.VaultViewModel
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Takes the pending activity-scoped request from [viewModel] and hands it, together
 * with the activity, to [handleBackAction].
 */
internal suspend fun activityActionRunner(
    viewModel: VaultViewModel,
    snackbarHost: RequestGate,
    resources: AppStrings,
    activity: Activity,
    scope: MutableState<Boolean>,
) {
    // The request is fetched on every call and passed on unchanged, together with the activity and
    // the shared scope state.
    val request = VaultViewModel.tickNavigation(viewModel)
    VaultUiUtils.handleBackAction(snackbarHost, resources, activity, scope, request)
}

// Java callers build this block and launch it as a coroutine; the last constructor argument is the
// continuation slot of a coroutine lambda, always null there.
class ActivityActionRunner(
    private val viewModel: VaultViewModel,
    private val snackbarHost: RequestGate,
    private val resources: AppStrings,
    private val activity: Activity,
    private val scope: MutableState<Boolean>,
    continuation: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(coroutineScope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { activityActionRunner(viewModel, snackbarHost, resources, activity, scope) }.startCoroutineUninterceptedOrReturn(completion)
}
