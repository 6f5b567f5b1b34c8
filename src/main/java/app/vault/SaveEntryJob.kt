package app.vault

import app.vault.ui.Translations
import app.vault2.ImportedImage
import app.vault2.ItemOrganization
import app.vault2.NavDestination
import app.vault2.VaultEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import vault.kdbx.KdbxSupport

// The guarded block of addWallet: the phrase goes into the native vault (AddEntryJob), the new
// wallet's record with its organization and screenshot into the entry store (SaveWalletCoroutine).
// A wallet kept as a screenshot only has no phrase: its record with the picture is stored under a
// new id (UpdateWalletCoroutine). The screenshot bytes are wiped whether or not the save succeeds.
class SaveEntryJob(
    private val chainId: String?,
    private val image: ImportedImage?,
    private val viewModel: VaultViewModel,
    private val onSaved: () -> Unit,
    private val name: String,
    private val phrase: String,
    private val organization: ItemOrganization,
    continuation: Continuation<*>?,
) : P2.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun a(completion: Any?): Any? = suspend { save() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun save() {
        try {
            if (phrase.isBlank()) {
                withContext(Dispatchers.IO) {
                    UpdateWalletCoroutine(viewModel, viewModel.entryRepository.newId(), name, chainId ?: "", image, VaultViewModel.currentTimeSeconds(), organization, null)()
                }
            } else {
                val before = viewModel.getActiveItem()?.entries?.map { (it as VaultEntry).id }?.toSet() ?: emptySet()
                val json = withContext(Dispatchers.Default) {
                    AddEntryJob(phrase, viewModel, name.trim().take(160), chainId?.trim() ?: "", null)()
                } as String
                val summary = KdbxSupport.parseVaultJson(json)
                viewModel.setActiveItem(summary)
                // The new wallet is the entry the summary did not have before.
                val wallet = summary.entries.map { it as VaultEntry }.first { it.id !in before }
                withContext(Dispatchers.IO) {
                    SaveWalletCoroutine(viewModel, wallet, image, VaultViewModel.currentTimeSeconds(), organization, null)()
                }
            }
            viewModel.refreshEntries()
            VaultViewModel.checkEntryMilestone(viewModel)
            VaultViewModel.logEventDefault(viewModel, "entry_created", null, null, 14)
            viewModel.navigateTo(NavDestination.Vault)
            viewModel.setSupportMessage(Translations.translate(viewModel.getLanguage(), "msg_wallet_saved"))
            onSaved()
        } finally {
            image?.clearBytes()
        }
    }
}
