package app.vault

import app.vault.ui.Translations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.ImportReport

import java.util.ArrayList

class CredentialImportAction(viewModel: VaultViewModel, list: ArrayList<*>) {
    private val viewModel = viewModel
    private val list = list

    suspend operator fun invoke() {
        // Read before the import because the store is cleared once the report is built.
        val duplicates = viewModel.credentialStore.value?.duplicates ?: 0
        withContext(Dispatchers.IO) {
            ImportEntriesJob(null, viewModel, list)()
        }
        viewModel.refreshEntries()
        VaultViewModel.checkEntryMilestone(viewModel)
        VaultViewModel.logEventDefault(viewModel, "credentials_imported", null, null, 14)
        // The report counts every item passed in, duplicates included.
        viewModel.credentialImportReport.value = ImportReport(list.size, duplicates)
        viewModel.credentialStore.value = null
        viewModel.setSupportMessage(Translations.translateWithPlaceholders(viewModel.getLanguage(), "imported_credentials", Pair("count", list.size)))
    }
}
