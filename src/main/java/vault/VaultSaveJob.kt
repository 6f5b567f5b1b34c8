package vault

import app.vault.VaultViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Launched once a passkey's new signature counter is stored: the entry list is reloaded from the
// store and the use is logged, as MarkPasskeyUsed does for the provider's own update.
class VaultSaveJob(
    private val viewModel: VaultViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshEntries()
        VaultViewModel.logEventDefault(viewModel, "passkey_used", null, null, 14)
    }
}
