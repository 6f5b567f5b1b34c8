/*
 * Shows a non-null message in the snackbar host, suspends until it is dismissed, then clears both
 * the support and the error message in the view model.
 */
package app.vault.ui

import androidx.compose.material3.SnackbarHostState as RequestGate
import app.vault.VaultViewModel

suspend fun connectCoroutine(text: String?, host: RequestGate, viewModel: VaultViewModel) {
    if (text != null) {
        host.showSnackbar(text)
        viewModel.setSupportMessage(null)
        viewModel.setErrorMessage(null)
    }
}
