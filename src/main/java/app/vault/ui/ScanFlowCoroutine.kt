/*
 * Suspends until the payload flow completes and discards every value, then passes the result of
 * tickNavigation to VaultUiUtils.handleBackAction; if the flow never completes, the back action
 * never runs.
 */
package app.vault.ui

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.material3.SnackbarHostState as RequestGate
import app.vault.VaultViewModel
import kotlinx.coroutines.flow.Flow

suspend fun scanFlowCoroutine(
    model: VaultViewModel,
    repository: RequestGate,
    flow: AppStrings,
    activity: Activity,
    navigator: MutableState<*>,
    payload: Flow<*>,
) {
    payload.collect { }
    VaultUiUtils.handleBackAction(
        repository,
        flow,
        activity,
        navigator,
        model.tickNavigation(),
    )
}
