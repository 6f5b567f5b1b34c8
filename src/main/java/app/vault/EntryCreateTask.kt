package app.vault

import app.vault.ui.Translations
import app.vault2.ItemOrganization
import app.vault2.ItemKind
import app.vault2.ImportedImage
import app.vault2.SecretDetails
import app.vault2.NavDestination
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The icon is released whether saving succeeds or fails.
private suspend fun VaultViewModel.createEntry(
    title: String,
    icon: ImportedImage?,
    kind: ItemKind,
    tags: String,
    category: ItemOrganization,
    details: SecretDetails,
    onComplete: () -> Unit,
) {
    try {
        val now = VaultViewModel.currentTimeSeconds()
        val vaultId = entryRepository.newId()
        withContext(Dispatchers.Default) {
            // icon is released in finally, so saveRecord must not keep it past this call.
            saveRecord(vaultId, kind, tags, icon, now, category, details)
        }
        refreshEntries()
        VaultViewModel.checkEntryMilestone(this)
        VaultViewModel.logEventDefault(this, "entry_created", null, null, 14)
        navigateTo(NavDestination.Vault)
        // title is used as the translation key.
        setSupportMessage(Translations.translate(getLanguage(), title))
        // Skipped when saving throws.
        onComplete()
    } finally {
        icon?.clearBytes()
    }
}

// Writes the new record with its details and image under the given id (UpdateEntryCoroutine's body).
private fun VaultViewModel.saveRecord(id: String, kind: ItemKind, name: String, icon: ImportedImage?, now: Long, category: ItemOrganization, details: SecretDetails) {
    UpdateEntryCoroutine(this, id, kind, name, icon, now, category, details, null).r(Unit)
}

// Java callers hand this block to runGuardedStatic, which runs it as a suspend function (a P2.c_2
// taking the continuation); the null constructor argument is the unused continuation slot.
class EntryCreateTask(
    private val viewModel: VaultViewModel,
    private val title: String,
    private val onComplete: () -> Unit,
    private val icon: ImportedImage?,
    private val kind: ItemKind,
    private val tags: String,
    private val category: ItemOrganization,
    private val details: SecretDetails,
    continuation: Continuation<*>?,
) : P2.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun a(completion: Any?): Any? = suspend {
        viewModel.createEntry(title, icon, kind, tags, category, details, onComplete)
    }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
