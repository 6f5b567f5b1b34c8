package app.vault.ui

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.ui.widgets.RequestGate
import app.vault.VaultViewModel
import app.vault2.NavigationResult

suspend fun navigationTimerCoroutine(
    model: VaultViewModel,
    repository: RequestGate,
    flow: AppStrings,
    activity: Activity,
    navigator: MutableState<*>,
) {
    val now: Long = System.currentTimeMillis()
    model.navigator.discardPending = false
    // The time is read once and passed to onBack.
    val result: NavigationResult = model.navigator.onBack(now)
    // Navigation is synced only on Navigated, but every result still goes to handleBackAction.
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
