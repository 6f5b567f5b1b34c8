package app.vault

import app.passkey.CredentialStore
import app.session.VaultSession
import app.vault.ui.Translations.translateWithPlaceholders as translate
import app.vault2.AppScreen
import app.vault2.BackupComparison
import app.vault2.BackupConflict
import app.vault2.ImportedImage
import app.vault2.ItemOrganization
import app.vault2.SecretDetails
import app.vault2.SecureRecord
import app.vault2.VaultEntry
import app.vault2.VaultImport
import app.vault2.VaultItem
import app.vault2.VaultStore
import app.vault2.VaultSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xyz.draretix.peldario.core.NativeCore
import java.io.File

// Comparison (merge false) and merge of a picked backup with the open vault (ForeignRestoreTask).
// The backup is opened beside the open vault as the verification does (VaultBackupVerifier.kt):
// its entries are read from its staged secure files, the open vault is reopened, and only then
// is anything written. Entries match by id; "newer" compares the entries' update times.
internal suspend fun VaultViewModel.compareBackup(backup: ByteArray, words: String, text: String, merge: Boolean) {
    val generation = sessionEpoch
    var stage: File? = null; var oldCurrentDek: ByteArray? = null; var oldWrappedDek: ByteArray? = null; var backupDek: ByteArray? = null; var imported: VaultImport? = null
    // Backup entries by id as the entry list shows them (title, update time), and the records the
    // merge can add with their details: those not tied to a wallet of the native core.
    val backupEntries = LinkedHashMap<String, Pair<String, Long>>()
    val addable = ArrayList<Triple<SecureRecord, SecretDetails, ImportedImage?>>()
    try { oldCurrentDek = NativeCore.nativeExportDek(); oldWrappedDek = vaultRepository.readWrappedDek()
        val opened = withContext(Dispatchers.IO) { DecodeVault(this@compareBackup, backup, null)() as VaultImport }.also { imported = it }
        val summary = withContext(Dispatchers.IO) { BackupCompareUnlockCoroutine(null, opened, words, text)() as VaultSummary }
        val backupId = NativeCore.nativeVaultId(opened.primary); backupDek = NativeCore.nativeExportDek()
        val staged = withContext(Dispatchers.IO) { ReadVaultEntry(this@compareBackup, opened, backupId, null)() as File }.also { stage = it }
        val records = withContext(Dispatchers.IO) { FileExportCoroutine(Q2.u_2().apply { E = staged }, Q2.u_2().apply { E = backupDek }, backupId, null)() as List<*> }.map { it as SecureRecord }
        val wallets = summary.entries.map { it as VaultEntry }
        val linked = records.filter { it.nativeEntryId != null }.associateBy { it.nativeEntryId }
        for (wallet in wallets) backupEntries[wallet.id] = wallet.name to (linked[wallet.id]?.updatedAt ?: wallet.createdAt)
        val backupOnly = records.filter { record -> wallets.none { it.id == record.nativeEntryId } }
        for (record in backupOnly) backupEntries[record.id] = record.title to record.updatedAt
        if (merge) { val store = VaultStore(staged)
            try { store.unlock(requireNotNull(backupDek), backupId)
                for (record in backupOnly) if (record.nativeEntryId == null && record.hasSecretDetails) addable.add(Triple(record, store.readDetails(record.id),
                    if (record.hasScreenshot) ImportedImage(record.screenshotWidth, record.screenshotHeight, record.screenshotMimeType, store.readImage(record.id)) else null))
            } finally { store.lock() } }
    } finally {
        // Reopen the session that was active before, as the verification does
        NativeCore.nativeLock(); CredentialStore.clear(); entryRepository.clear()
        runCatching { check(generation == sessionEpoch) { "Session was locked during comparison" }
            activeItem = VaultSession.from(NativeCore.nativeOpenWithDek(requireNotNull(oldCurrentDek), requireNotNull(oldWrappedDek)))
            completeUnlock(requireNotNull(oldCurrentDek)); appStage = AppScreen.Main }.onFailure { activeItem = null; supportPrompt = emptyList(); appStage = AppScreen.Unlock }
        backupDek?.fill(0); oldCurrentDek?.fill(0); oldWrappedDek?.fill(0); stage?.let { vaultRepository.deleteFile(it) }; imported?.close(); backup.fill(0) }
    if (appStage != AppScreen.Main || generation != sessionEpoch) { addable.forEach { it.third?.clearBytes() }; return }
    val current = entries.map { it as VaultItem }.associateBy { it.id }
    if (!merge) {
        val common = current.keys.filter { it in backupEntries }
        // A common entry whose update times differ is a conflict; the open vault's copy is never
        // overwritten, so the newer side is only named.
        val conflicts = common.mapNotNull { id -> val item = current.getValue(id); val backupUpdatedAt = backupEntries.getValue(id).second
            if (item.updatedAt == backupUpdatedAt) null else BackupConflict(id, item.title, item.updatedAt, backupUpdatedAt, if (backupUpdatedAt > item.updatedAt) "newer in backup" else "newer in current vault") }
        backupComparisonState.value = BackupComparison(current.size, backupEntries.size, common.size, current.size - common.size,
            backupEntries.size - common.size, common.count { backupEntries.getValue(it).second > current.getValue(it).updatedAt }, conflicts)
        return
    }
    // Only backup-only entries are added, under their ids; existing entries stay as they are.
    var merged = 0
    for ((record, details, image) in addable) {
        if (record.id !in current) { UpdateEntryCoroutine(this, record.id, record.kind, record.title, image, record.updatedAt,
            ItemOrganization(record.folder, record.tags, record.favorite, record.expiresAt, record.pinned, record.archived), details, null).r(Unit); merged++ }
        image?.clearBytes() }
    refreshEntries(); backupComparisonState.value = null
    VaultViewModel.logEventDefault(this, "backup_merged", null, null, 14)
    setSupportMessage(translate(language, "backup_merge_complete", "count" to merged))
}
