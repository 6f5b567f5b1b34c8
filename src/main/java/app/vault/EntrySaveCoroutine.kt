package app.vault

import app.audit.QrPayloadParser
import app.common.ResultUtils
import app.vault.ui.Translations
import app.vault2.ItemKind
import app.vault2.ItemOrganization
import app.vault2.SecretDetails
import app.vault2.TaskStatus
import app.vault2.VaultItem
import app.vault2.WorkspaceCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EntrySaveCoroutine(
    private val existingEntry: SecretDetails?,
    private val entry: VaultItem,
    private val entryTitle: String,
    private val vault: VaultViewModel,
    private val entryDraft: ItemOrganization,
    private val onComplete: () -> Unit,
) {
    suspend fun run() {
        val kind = entry.kind
        val details = existingEntry ?: null
        // Only note, task and journal details get their internal links re-extracted from the
        // notes. Other kinds pass through unchanged, and null stays null.
        val relatedEntryIds = if (details == null || kind !in setOf(ItemKind.SecureNote, ItemKind.Task, ItemKind.Journal)) details
        else details.copy(
            internalLinks = WorkspaceCodec.extractEntryIds(details.notes),
        )
        // The stored entry is reloaded, so fields not edited here keep their current values.
        val currentEntry = withContext(Dispatchers.Default) { EntryLoadWorker(vault, entry).invoke() }
        // Wallet entries keep their stored title.
        val normalizedTitle = if (kind == ItemKind.Wallet) currentEntry.title else entryTitle.trim().take(160)
        val now = entryDraft
        // Non-wallet titles are trimmed and capped at 160 characters and folders at 80. hasTotp
        // also holds when the details link a non-empty TOTP id, and a negative updatedAt is raised
        // to 0.
        val updated = currentEntry.copy(
            title = normalizedTitle,
            createdAt = VaultViewModel.currentTimeSeconds(),
            folder = now.folder.trim().take(80),
            tags = ResultUtils.toArrayList(now.tags),
            favorite = now.favorite,
            pinned = now.pinned,
            archived = now.archived,
            hasAttachment = currentEntry.hasFiles || currentEntry.hasPhotos,
            hasTotp = currentEntry.kind == ItemKind.Totp || relatedEntryIds?.linkedTotpId?.isNotEmpty() == true,
            updatedAt = ResultUtils.coerceAtLeast(now.updatedAt, 0L),
        )
        withContext(Dispatchers.Default) { SaveOrDeleteEntry(updated, vault, relatedEntryIds).invoke() }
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
            ) QrPayloadParser.cancelReminder(vault.getAppContext(), notificationId)
            else QrPayloadParser.scheduleReminder(vault.getAppContext(), notificationId, task.dueAt)
        }
        VaultViewModel.logEventDefault(vault, "entry_updated", null, null, 14)
        val text = Translations.translate(vault.getLanguage(), "msg_entry_updated")
        vault.setSupportMessage(text)
        onComplete()
    }
}
