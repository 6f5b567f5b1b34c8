package app.vault

import app.vault.ui.Translations
import app.vault2.ItemKind
import app.vault2.SecureRecord
import app.vault2.VaultItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import vault.kdbx.KdbxSupport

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
    // A wallet's phrase lives in the native vault: it is deleted there first, always before the
    // entry record.
    if (entry.hasPhrase) {
        val removed = withContext(Dispatchers.Default) {
            deleteSecrets(entry)
        }
        setActiveItem(KdbxSupport.parseVaultJson(removed))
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

// The record of an entry, backfilled for a wallet that has none yet (ensureEntry), by the
// coroutine classes beside this file.
private fun VaultViewModel.loadTrashRecord(entry: VaultItem): SecureRecord = ComputeEntryCoroutine(null, this, entry).r(Unit) as SecureRecord

private fun VaultViewModel.loadRestoreRecord(entry: VaultItem): SecureRecord = LoadEntryCoroutine(null, this, entry).r(Unit) as SecureRecord

private fun VaultViewModel.loadUpdateRecord(entry: VaultItem): SecureRecord = LoadEntryTask(null, this, entry).r(Unit) as SecureRecord

// The bodies of these steps are the coroutine classes beside this file; they do not suspend, so
// they run here directly on the caller's dispatcher.
private fun VaultViewModel.moveRecordToTrash(record: SecureRecord) {
    StampEntryCoroutine(this, record, null).r(Unit)
}

private fun VaultViewModel.restoreRecord(record: SecureRecord) {
    MarkUpdatedCoroutine(this, record, null).r(Unit)
}

private fun VaultViewModel.applyRecordUpdate(record: SecureRecord) {
    SetFlagCoroutine(this, record, null).r(Unit)
}

// Deletes the wallet in the native core and stores the new vault file; returns the new summary.
private fun VaultViewModel.deleteSecrets(entry: VaultItem): String = DeleteEntryCoroutine(null, this, entry).r(Unit) as String

private fun VaultViewModel.deleteEntryRecord(entry: VaultItem) {
    PendingSaveJob(null, this, entry).r(Unit)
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
