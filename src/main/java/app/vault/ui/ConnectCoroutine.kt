package app.vault.ui

import app.ui.widgets.RequestGate
import app.vault.VaultViewModel

suspend fun connectCoroutine(text: String?, host: RequestGate, viewModel: VaultViewModel) {
    // Null text does nothing. The messages are cleared only after requestAsync returns.
    if (text != null) {
        host.requestAsync(text)
        viewModel.setSupportMessage(null)
        viewModel.setErrorMessage(null)
    }
}
