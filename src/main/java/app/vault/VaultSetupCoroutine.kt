/*
 * Replaces the open vault with one built from the given bytes, along two paths chosen by variant:
 * a plain import, or a salvage that first keeps a recovery generation of the current vault and
 * repairs the staged file. Both paths convert the bytes to an import, unlock it natively to get a
 * new vault id, export the data key, stage a file, close the current session, run an update step
 * given both the new and previous ids, then finish the import and reset view-model state to the
 * unlock screen. Each IO step uses the previous step's result, so the order is fixed. The finally
 * blocks lock the native core, credential store and entry repository, wipe the key and input
 * bytes, delete the staged file and close the imports whether the path succeeds or throws.
 */
package app.vault

import app.vault.ui.Translations
import app.vault2.AppScreen
import app.vault2.BackupMode
import app.vault2.BackupManager
import app.vault2.NavDestination
import app.vault2.VaultFile
import app.vault2.VaultImport
import app.vault2.VaultItem
import app.passkey.CredentialStore
import app.vault2.ByteArrayUtils
import xyz.draretix.peldario.core.NativeCore
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Both paths wipe data on exit, so a caller must not reuse the array after invoking this.
 */
internal class VaultSetupCoroutine(
    private val vault: VaultViewModel,
    private val action: () -> Unit,
    private val data: ByteArray,
    private val name: String?,
    private val secondName: String?,
    private val variant: Int
) {
    /**
     * A variant of 0 runs the import path, and every other value, such as 1 or -1, runs the
     * salvage path.
     */
    suspend operator fun invoke() {
        when (variant) {
            0 -> runVariantZero()
            else -> runVariantOne()
        }
    }

    private suspend fun runVariantZero() {
        // These locals start as null, so the finally block only releases what was created before a
        // failure.
        var import: VaultImport? = null
        var importedDek: ByteArray? = null
        var stageFile: File? = null
        try {
            val vaultImport = withContext(Dispatchers.IO) {
                ConvertBytesTask(vault, data, null)() as VaultImport
            }
            import = vaultImport
            // The previous id becomes null when vaultId() throws, and the later steps receive that
            // null instead of the import aborting.
            val previousVaultId = runCatching { vault.vaultId() }.getOrNull()
            val newVaultId = withContext(Dispatchers.IO) {
                UnlockVaultTask(null, vaultImport, name, secondName)() as String
            }
            withContext(Dispatchers.IO) {
                ClearValueJob(null, vault, newVaultId)()
            }
            // The key is exported only after unlock and the clear step, and the finally block
            // wipes it whether or not the later steps succeed.
            importedDek = NativeCore.nativeExportDek()
            stageFile = withContext(Dispatchers.IO) {
                LookupTask(vault, vaultImport, newVaultId, null)() as File
            }
            withContext(Dispatchers.IO) {
                WriteVaultFile(Q2.u_2().apply { E = stageFile }, Q2.u_2().apply { E = importedDek }, newVaultId, null)()
            }
            // Close the current session before the imported vault replaces it
            NativeCore.nativeLock()
            CredentialStore.lock()
            vault.entryRepository.lock()
            withContext(Dispatchers.IO) {
                UpdateEntryField(vault, vaultImport, newVaultId, previousVaultId, null)()
            }
            val protectedRecord = withContext(Dispatchers.IO) {
                vault.finishImport(newVaultId, previousVaultId, name, importedDek)
            }
            // The action runs only after finishImport returns, so a throw in any earlier step
            // skips it.
            action()
            vault.setActiveItem(null as app.vault2.VaultSummary?)
            vault.setEntries(emptyList<VaultItem>())
            vault.setUnlockPolicy(BackupMode.Legacy)
            vault.setOperationBusy(false)
            // protectedRecord sets both the recover flag and the message: true selects
            // "msg_imported", and false selects the local-access setup key.
            vault.canRecoverState.value = protectedRecord
            vault.setAppStage(AppScreen.Unlock)
            vault.navigateTo(NavDestination.Vault)
            vault.setSupportMessage(Translations.translate(vault.getLanguage(), if (protectedRecord) "msg_imported" else "msg_local_access_setup_required"))
        } finally {
            // This lock covers a throw that happens before the session was closed, and on success
            // it repeats that earlier lock.
            NativeCore.nativeLock()
            CredentialStore.lock()
            vault.entryRepository.lock()
            importedDek?.let(ByteArrayUtils::wipe)
            stageFile?.let(vault.vaultRepository::deleteFile)
            import?.close()
            ByteArrayUtils.wipe(data)
        }
    }

    private suspend fun runVariantOne() {
        var import: VaultImport? = null
        var reopenedImport: VaultImport? = null
        var importedDek: ByteArray? = null
        var recoveryFileToDelete: File? = null
        try {
            // Keep a copy of the current vault as a "recovery" generation before salvaging
            val corruptBytes = vault.vaultRepository.exportVault(vault.vaultId())
            try {
                BackupManager.writeGeneration(
                    vault.backupGenerations,
                    vault.getActiveProfile().id,
                    corruptBytes,
                    "recovery",
                    vault.vaultId()
                )
            } finally {
                // The exported copy is wiped even when writeGeneration throws.
                ByteArrayUtils.wipe(corruptBytes)
            }
            val salvageImport = withContext(Dispatchers.IO) {
                UnpackVaultBytes(vault, data, null)() as VaultImport
            }
            import = salvageImport
            val previousVaultId = runCatching { vault.vaultId() }.getOrNull()
            val newVaultId = withContext(Dispatchers.IO) {
                UnlockNativeVault(null, salvageImport, name, secondName)() as String
            }
            withContext(Dispatchers.IO) {
                ClearVaultTask(null, vault, newVaultId)()
            }
            importedDek = NativeCore.nativeExportDek()
            recoveryFileToDelete = withContext(Dispatchers.IO) {
                LookupItemJob(vault, salvageImport, newVaultId, null)() as File
            }
            // The staged file is unlocked with the exported key and the new id, its repair report
            // is read, and then it is saved, with close guaranteed by the inner finally.
            val recoveryFile = VaultFile(requireNotNull(recoveryFileToDelete))
            val report = try {
                recoveryFile.unlock(requireNotNull(importedDek), newVaultId)
                val repaired = recoveryFile.repairReport()
                recoveryFile.save()
                repaired
            } finally {
                recoveryFile.close()
            }
            val reopened = withContext(Dispatchers.IO) {
                // This returns a second import, which the finally block closes separately from the
                // first.
                vault.openSalvageAndDestroy(salvageImport, recoveryFileToDelete, newVaultId)
            }
            reopenedImport = reopened
            // Close the current session before the salvaged vault replaces it
            NativeCore.nativeLock()
            CredentialStore.lock()
            vault.entryRepository.lock()
            withContext(Dispatchers.IO) {
                UpdateFieldJob(vault, reopened, newVaultId, previousVaultId, null)()
            }
            val protectedRecord = withContext(Dispatchers.IO) {
                vault.finishImport(newVaultId, previousVaultId, name, importedDek)
            }
            action()
            // The repair report is published only on full success, and navigation then goes to
            // BackupRecovery rather than Vault.
            vault.repairReportState.value = report
            vault.setActiveItem(null as app.vault2.VaultSummary?)
            vault.setEntries(emptyList<VaultItem>())
            vault.setUnlockPolicy(BackupMode.Legacy)
            vault.setOperationBusy(false)
            vault.canRecoverState.value = protectedRecord
            vault.setAppStage(AppScreen.Unlock)
            vault.navigateTo(NavDestination.BackupRecovery)
            vault.setSupportMessage(Translations.translate(vault.getLanguage(), if (protectedRecord) "backup_salvage_complete" else "msg_local_access_setup_required"))
        } finally {
            NativeCore.nativeLock()
            CredentialStore.lock()
            vault.entryRepository.lock()
            importedDek?.let(ByteArrayUtils::wipe)
            recoveryFileToDelete?.let(vault.vaultRepository::deleteFile)
            reopenedImport?.close()
            import?.close()
            // The input bytes are wiped on every exit, including a failure in the recovery backup
            // step.
            ByteArrayUtils.wipe(data)
        }
    }
}
