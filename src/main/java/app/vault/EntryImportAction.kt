/*
 * Imports staged workspace entries and rolls them back if any later step fails. ImportEntries runs
 * on IO with a list shared with this method. After it returns, that list gives the count shown to
 * the user. On failure it also gives what RemoveKeys removes.
 */
package app.vault

import app.vault.ui.Translations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import app.vault2.NavDestination
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import java.util.ArrayList

class EntryImportAction(continuation: Continuation<*>?, viewModel: VaultViewModel, imports: List<*>) : P2.c_2 {
    private val viewModel = viewModel
    private val imports = imports

    // Java callers hand this action to runGuardedStatic as its suspend block.
    @Suppress("UNCHECKED_CAST")
    override fun a(completion: Any?): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend operator fun invoke() {
        // Created outside the try so the catch can still reach whatever was recorded before the
        // failure.
        val entries = ArrayList<String>()
        try {
            withContext(Dispatchers.IO) {
                ImportEntries(imports, viewModel, entries, null)()
            }
            viewModel.refreshEntries()
            VaultViewModel.checkEntryMilestone(viewModel)
            VaultViewModel.logEventDefault(viewModel, "entry_created", null, null, 14)
            viewModel.retryCountState.i(entries.size)
            // The staged preview is cleared only after the import and refresh succeed, so a failed
            // import leaves it in place.
            viewModel.stagedVaultState.value = null
            viewModel.navigateTo(NavDestination.Vault)
            viewModel.setSupportMessage(Translations.translateWithPlaceholders(viewModel.getLanguage(), "workspace_imported_count", Pair("count", entries.size)))
        } catch (e: Throwable) {
            // Undo the partially imported entries before passing the failure on
            withContext(NonCancellable + Dispatchers.IO) {
                // Runs under NonCancellable so the rollback still completes when the failure is
                // itself a cancellation.
                RemoveKeys(null, viewModel, entries)()
            }
            throw e
        }
    }
}
