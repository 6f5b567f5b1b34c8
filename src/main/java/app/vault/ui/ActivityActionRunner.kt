package app.vault.ui

import android.app.Activity
import app.ui.widgets.RequestGate
import app.vault.VaultViewModel
import app.vault2.ActivityActionRequest
import androidx.compose.runtime.MutableState

/**
 * Takes the pending activity-scoped request from [viewModel] and hands it, together
 * with the activity, to [handleBackAction].
 */
internal suspend fun activityActionRunner(
    viewModel: VaultViewModel,
    snackbarHost: RequestGate,
    resources: AppStrings,
    activity: Activity,
    scope: MutableState<ActivityActionRequest>,
) {
    // The request is fetched on every call and passed on unchanged, together with the activity and
    // the shared scope state.
    val request = viewModel.tickNavigation()
    handleBackAction(snackbarHost, resources, activity, scope, request)
}
