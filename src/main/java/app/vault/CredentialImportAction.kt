/*
 * Imports a list of credentials and reports the outcome through the view model's state. The import
 * job runs on the IO dispatcher. The refresh, milestone check, event log and state updates run on
 * the caller's context, and only after the job returns. If the import throws, the pending preview
 * stays as it was and no report is published.
 */
package app.vault

import app.vault.ui.Translations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.vault2.CredentialImportPreview
import app.vault2.CredentialImportReport
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import java.util.ArrayList

class CredentialImportAction(continuation: Continuation<*>?, viewModel: VaultViewModel, list: ArrayList<*>) : P2.c_2 {
    private val viewModel = viewModel
    private val list = list

    // Java callers hand this action to runGuardedStatic as its suspend block.
    @Suppress("UNCHECKED_CAST")
    override fun a(completion: Any?): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend operator fun invoke() {
        // Read before the preview is cleared below; when there is no pending preview, this counts
        // as 0 duplicates.
        val duplicates = (viewModel.pendingImportState.value as CredentialImportPreview?)?.duplicates ?: 0
        withContext(Dispatchers.IO) {
            ImportEntriesJob(null, viewModel, list)()
        }
        viewModel.refreshEntries()
        VaultViewModel.checkEntryMilestone(viewModel)
        VaultViewModel.logEventDefault(viewModel, "credentials_imported", null, null, 14)
        viewModel.pendingSyncState.value = CredentialImportReport(list.size, duplicates)
        viewModel.pendingImportState.value = null
        viewModel.setSupportMessage(Translations.translateWithPlaceholders(viewModel.getLanguage(), "imported_credentials", Pair("count", list.size)))
    }
}
