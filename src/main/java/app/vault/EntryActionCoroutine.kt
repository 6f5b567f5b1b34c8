package app.vault

import app.vault.ui.Translations
import app.vault2.ItemKind
import app.vault2.VaultItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
    setSupportMessage(Translations.translate(appStrings(), "msg_moved_to_trash"))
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
    recordEvent(this, if (entry.kind == ItemKind.Passkey) "passkey_deleted" else "entry_deleted")
    setSupportMessage(Translations.translate(appStrings(), "msg_entry_deleted"))
}

private suspend fun VaultViewModel.restoreEntry(entry: VaultItem) {
    val record = withContext(Dispatchers.Default) {
        loadRestoreRecord(entry)
    }

    withContext(Dispatchers.Default) {
        restoreRecord(record)
    }

    refreshEntries()
    setSupportMessage(Translations.translate(appStrings(), "msg_restored"))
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
