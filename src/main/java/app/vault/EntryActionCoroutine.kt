package app.vault

import app.vault.ui.Translations
import app.vault2.ItemKind
import app.vault2.VaultItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun VaultViewModel.moveEntryToTrash(entry: VaultItem) {
    val record = withContext(Dispatchers.Default) {
        loadTrashRecord(entry)
    }

    // Refresh and message run only after the background move finishes, so the list shows the
    // change.
    withContext(Dispatchers.Default) {
        moveRecordToTrash(record)
    }

    refreshEntries()
    setSupportMessage(Translations.translate(getLanguage(), "msg_moved_to_trash"))
}

private suspend fun VaultViewModel.deleteEntry(entry: VaultItem) {
    // Secrets are deleted only for favorite entries, and always before the entry record.
    if (entry.favorite) {
        val removed = withContext(Dispatchers.Default) {
            deleteSecrets(entry)
        }
        onSecretsDeleted(r0.c_2.y(removed))
    }

    withContext(Dispatchers.Default) {
        deleteEntryRecord(entry)
    }

    refreshEntries()
    // Passkeys log their own event name; every other kind logs entry_deleted.
    VaultViewModel.logEventDefault(this, if (entry.kind == ItemKind.Passkey) "passkey_deleted" else "entry_deleted", null, null, 14)
    setSupportMessage(Translations.translate(getLanguage(), "msg_entry_deleted"))
}

private suspend fun VaultViewModel.restoreEntry(entry: VaultItem) {
    val record = withContext(Dispatchers.Default) {
        loadRestoreRecord(entry)
    }

    withContext(Dispatchers.Default) {
        restoreRecord(record)
    }

    refreshEntries()
    setSupportMessage(Translations.translate(getLanguage(), "msg_restored"))
}

private suspend fun VaultViewModel.updateEntry(entry: VaultItem) {
    val record = withContext(Dispatchers.Default) {
        loadUpdateRecord(entry)
    }

    withContext(Dispatchers.Default) {
        applyRecordUpdate(record)
    }

    // Unlike the other actions, an update shows no support message.
    refreshEntries()
}

// Java callers hand this block to runGuardedStatic, which runs it as a suspend function (a P2.c_2
// taking the continuation); the null constructor argument is the unused continuation slot.
// Kinds follow the order of the functions above: 0 trash, 1 delete, 2 restore, 3 update.
class EntryActionCoroutine(
    private val viewModel: VaultViewModel,
    private val entry: VaultItem,
    continuation: Continuation<*>?,
    private val kind: Int,
) : P2.c_2 {
    // The delete block is built with the continuation slot first.
    constructor(continuation: Continuation<*>?, viewModel: VaultViewModel, entry: VaultItem) : this(viewModel, entry, continuation, 1)

    @Suppress("UNCHECKED_CAST")
    override fun a(completion: Any?): Any? = suspend {
        when (kind) {
            0 -> viewModel.moveEntryToTrash(entry)
            1 -> viewModel.deleteEntry(entry)
            2 -> viewModel.restoreEntry(entry)
            else -> viewModel.updateEntry(entry)
        }
    }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
