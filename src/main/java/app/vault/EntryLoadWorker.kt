package app.vault

import app.vault2.SecureRecord
import app.vault2.VaultItem

// The stored record of an entry, backfilled for a wallet that has none yet.
internal class EntryLoadWorker(private val vault: VaultViewModel, private val entry: VaultItem) {
    operator fun invoke(): SecureRecord = VaultViewModel.ensureEntry(vault, entry)
}
