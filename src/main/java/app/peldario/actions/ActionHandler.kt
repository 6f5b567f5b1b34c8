package app.peldario.actions

import android.content.Intent
import android.net.Uri
import app.audit.HardwareKeyManager
import app.common.showToast
import app.vault.ActivityActions
import app.vault.VaultSuspendAction
import app.vault.VaultViewModel
import app.vault.ui.Translations
import app.vault2.BackupManager
import app.vault2.EntryKey
import app.vault2.PasswordGeneratorOptions
import app.vault2.VaultPresentationState
import java.io.File
import xyz.draretix.peldario.MainActivity

/** Bound one-argument function references to the activity, the hardware key manager and the view model, selected by [kind]. */
class ActionHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : Q2.h_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // selectScreenshot: the picked image goes to the action once MainUriCallback has checked it.
            5 -> {
                val activity = receiver as MainActivity
                activity.pendingScreenshotAction = p1 as (Any?) -> Any?
                runCatching {
                    activity.transferring = true
                    activity.screenshotLauncher.launch(MainActivity.IMAGE_MIME_TYPES.toTypedArray())
                }.onFailure {
                    activity.transferring = false
                    activity.pendingScreenshotAction = null
                }
            }
            // exportGeneration: the stored generation's bytes are held until the save dialog answers.
            6 -> {
                val generationId = p1 as String
                val activity = receiver as MainActivity
                runCatching {
                    require(BackupManager.generationNamePattern.c(generationId))
                    val viewModel = activity.viewModel
                    val file = File(File(viewModel.backupGenerations.root, viewModel.getActiveProfile().id), "$generationId.mastrvault")
                    val bytes = file.inputStream().use { MainActivity.readLimited(it, 201_457_680) }
                    activity.secretBytes?.let { C2.n_2.x0(it) }
                    activity.secretBytes = bytes
                    activity.transferring = true
                    activity.createDocumentLauncher.launch(file.name)
                }.onFailure {
                    activity.transferring = false
                    activity.secretBytes?.let { C2.n_2.x0(it) }
                    activity.secretBytes = null
                    showToast(activity, "toast_export_failed", activity, 1)
                }
            }
            // selectInspectionFile: the picked file is opened for the session that asked for it.
            7 -> {
                val activity = receiver as MainActivity
                activity.pendingSession = p1 as (Any?, Any?) -> Unit
                runCatching {
                    activity.filePickerOpen = true
                    activity.inspectionFileLauncher.launch(arrayOf("*/*"))
                }.onFailure {
                    activity.filePickerOpen = false
                    activity.pendingSession = null
                }
            }
            // passwordUnlock: device password access, refused while the backoff of failed attempts runs.
            8 -> {
                val password = p1 as String
                val activity = receiver as MainActivity
                val viewModel = activity.viewModel
                if (System.currentTimeMillis() < viewModel.unlockBackoffUntil.longValue) {
                    viewModel.setErrorMessage(Translations.translate(viewModel.getLanguage(), "error_wait"))
                } else {
                    val job: suspend () -> Unit = { VaultSuspendAction(4, viewModel, password, ActivityActions(activity, 3))() }
                    VaultViewModel.runGuardedStatic(viewModel, job as Function1<Any?, Any?>)
                }
            }
            9 -> {
                val activity = receiver as MainActivity
                // With no app for the link nothing opens.
                runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(p1 as String))) }
            }
            // openSupportWallet: true when a wallet app took the Solana payment link (the SPL token
            // named for USDC); the recipient is the donation address that copyDonationAddress copies.
            10 -> {
                val activity = receiver as MainActivity
                val asset = p1 as EntryKey
                val link = if (asset == EntryKey.Usdc) "solana:?spl-token=usdc" else "solana:"
                return runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }.isSuccess
            }
            15, 16 -> HardwareKeyManager.handleDevice(receiver as HardwareKeyManager, p1 as v2.c_2)
            20 -> (receiver as VaultViewModel).updateVaultPresentation(p1 as VaultPresentationState)
            21 -> return (receiver as VaultViewModel).generatePassword(p1 as PasswordGeneratorOptions)
            22 -> (receiver as VaultViewModel).markUnsavedChanges(p1 as Boolean)
            23 -> (receiver as VaultViewModel).changeExpertMode(p1 as Boolean)
            24 -> (receiver as VaultViewModel).openEntry(p1 as String)
            25 -> (receiver as VaultViewModel).analyzeSolanaGuardian(p1 as String)
            26 -> (receiver as VaultViewModel).selectGuardianProfile(p1 as String)
            27 -> (receiver as VaultViewModel).saveGuardianProfile(p1 as String)
            28 -> (receiver as VaultViewModel).deleteGuardianProfile(p1 as String)
            else -> (receiver as VaultViewModel).confirmRecoveryEvidence(p1 as String)
        }
        return Unit
    }
}
