package app.vault

import app.audit.QrPayloadParser
import app.vault.ui.Translations
import app.vault2.ItemKind
import app.vault2.ItemOrganization
import app.vault2.SecretDetails
import app.vault2.SecureRecord
import app.vault2.TaskStatus
import app.vault2.VaultItem
import app.vault2.WorkspaceCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Java callers hand this block to runGuardedStatic (a suspend function taking the continuation).
class EntrySaveCoroutine(
    private val existingEntry: SecretDetails?,
    private val entry: VaultItem,
    private val entryTitle: String,
    private val vault: VaultViewModel,
    private val entryDraft: ItemOrganization,
    private val onComplete: () -> Unit,
    continuation: Continuation<*>?,
) : P2.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun a(completion: Any?): Any? = suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        val kind = entry.kind
        val details = existingEntry ?: null
        // Only note, task and journal details get their internal links re-extracted from the
        // notes. Other kinds pass through unchanged, and null stays null.
        val relatedEntryIds = if (details == null || kind !in setOf(ItemKind.SecureNote, ItemKind.Task, ItemKind.Journal)) details
        else SecretDetails.copy(details, null, null, null, null, null, null, 0, 0, null, 0L, 0L, null,
            WorkspaceCodec.extractEntryIds(details.notes), 0x1FFFFF)
        // The stored entry is reloaded, so fields not edited here keep their current values.
        val currentEntry = withContext(Dispatchers.Default) { ResolveEntryCoroutine(null, vault, entry).r(Unit) as SecureRecord }
        // Wallet entries keep their stored title.
        val normalizedTitle = if (kind == ItemKind.Wallet) currentEntry.title else entryTitle.trim().take(160)
        val now = entryDraft
        // Non-wallet titles are trimmed and capped at 160 characters and folders at 80. hasTotp
        // also holds when the details link a non-empty TOTP id, and a negative updatedAt is raised
        // to 0.
        // SecureRecord.copy takes the arguments whose bit is clear: title, updatedAt, folder, tags,
        // favorite, expiresAt, pinned, archived, hasAttachment and hasTotp.
        val updated = SecureRecord.copy(
            currentEntry, null, normalizedTitle, null, false, null, 0, 0,
            VaultViewModel.currentTimeSeconds(), now.folder.trim().take(80), ArrayList(now.tags), now.favorite,
            now.expiresAt.coerceAtLeast(0L), 0L, null, now.pinned, now.archived,
            currentEntry.hasAttachment || currentEntry.hasScreenshot,
            currentEntry.kind == ItemKind.Totp || relatedEntryIds?.linkedTotpId?.isNotEmpty() == true,
            0x1 or 0x10 or 0x40 or 0x80 or 0x100 or 0x200 or 0x10000 or 0x20000,
        )
        withContext(Dispatchers.Default) { SaveOrDeleteEntry(updated, vault, relatedEntryIds, null).r(Unit) }
        vault.refreshEntries()
        // Without related details, no reminder is touched.
        if (kind == ItemKind.Task && relatedEntryIds != null) {
            // Keep the task reminder in line with the saved due time and status.
            val task = runCatching { WorkspaceCodec.parseTask(relatedEntryIds.workspaceData) }.getOrNull()
            // The entry id doubles as the notification id, so each entry has a single reminder id.
            val notificationId = entry.id
            // An unparsable task, a due time at or before now, or a completed or cancelled status
            // cancels the reminder; otherwise it is scheduled for dueAt.
            if (task == null ||
                task.dueAt <= VaultViewModel.currentTimeSeconds() ||
                task.status in setOf(TaskStatus.Completed, TaskStatus.Cancelled)
            ) QrPayloadParser.cancelReminder(vault.application, notificationId)
            else QrPayloadParser.scheduleReminder(vault.application, notificationId, task.dueAt)
        }
        VaultViewModel.logEventDefault(vault, "entry_updated", null, null, 14)
        val text = Translations.translate(vault.getLanguage(), "msg_entry_updated")
        vault.setSupportMessage(text)
        onComplete()
    }
}
