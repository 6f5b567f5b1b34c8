package app.vault

import app.vault.ui.Translations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.Screen
import model.VaultEntry

import java.util.ArrayList

class EntryImportAction(viewModel: VaultViewModel, imports: List<*>) {
    private val viewModel = viewModel
    private val imports = imports

    suspend operator fun invoke() {
        // The import task fills this list, so a rollback removes only the entries that were
        // actually added.
        val entries = ArrayList<VaultEntry>()
        // Catching Throwable means cancellation also rolls back.
        try {
            withContext(Dispatchers.IO) {
                ImportEntries(imports, viewModel, entries, null)()
            }
            viewModel.refreshEntries()
            VaultViewModel.checkEntryMilestone(viewModel)
            VaultViewModel.logEventDefault(viewModel, "entry_created", null, null, 14)
            viewModel.entryImportCount.i(entries.size)
            viewModel.workspacePreview.value = null
            viewModel.navigateTo(Screen.Vault)
            viewModel.setSupportMessage(Translations.translateWithPlaceholders(viewModel.getLanguage(), "workspace_imported_count", Pair("count", entries.size)))
        } catch (e: Throwable) {
            // Undo the partially imported entries before passing the failure on
            withContext(Dispatchers.IO) {
                RollbackImportTask(null, viewModel, entries)()
            }
            // The original failure is rethrown unchanged after the rollback.
            throw e
        }
    }
}
