/*
 * Routes two-argument calls to an action chosen by kind, using the bound receiver as a
 * FocusOwnerHolder, MainActivity or VaultViewModel. Kind 0 forwards a focus request. Kinds 1 to 8
 * act on MainActivity: a clipboard copy, file and image pickers, restore pickers, an import picker
 * and credential submission. Kind 9 and above act on VaultViewModel: a passkey counter update,
 * phrase verification, a sync trigger and a profile rename. Every picker branch follows the same
 * order: store the pending values on the activity, set filePickerOpen, launch the picker, and
 * reset those values if launching throws.
 */
package app.peldario.actions

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import android.os.PersistableBundle
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import focus.FocusDirection
import androidx.compose.ui.geometry.Rect as Bounds
import app.vault.ui.Translations
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import app.vault2.ItemKind
import app.vault2.RecoveryReport
import app.vault2.SecretDetails
import app.vault2.SecureRecord
import app.vault2.AppScreen as Screen
import app.common.showToast
import sync.AutoSyncJob
import app.vault.ActivityActions as ActivityCallback
import app.vault.BackgroundTask as ClipboardClearTask
import vault.CredentialSubmitJob
import vault.VaultSaveJob
import app.vault.VaultViewModel
import vault.ViewModelAction
import xyz.draretix.peldario.MainActivity

// Each kind dispatches one bound two-argument function reference.
class MainActionHandler(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : Q2.h_2(arity, flags, ownerClass, receiver, name, signature), Function2<Any?, Any?, Any?> {

    /**
     * Arguments are cast per branch, so passing the wrong types for a kind throws
     * ClassCastException before any action runs. Kind 10 and every kind above 12 run the same
     * phrase verification.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val main = Screen.Main
        val target = receiver
        when (kind) {
            0 -> {
                val direction = p1 as FocusDirection
                val rect = p2 as Bounds?
                return FocusOwnerHolder.requestOwnerFocus(target as FocusOwnerHolder, direction, rect)
            }
            1 -> {
                val label = p1 as String
                val value = p2 as String
                val activity = target as MainActivity
                // An empty value copies nothing, shows no toast and schedules no clear task.
                if (value.length != 0) {
                    val manager = activity.getSystemService("clipboard") as ClipboardManager
                    // The nanoTime suffix gives each copy a distinct label, such as
                    // "PeldaRio:user:123456789". The same label goes to the clear task.
                    val clipLabel = "PeldaRio:" + label + ":" + System.nanoTime()
                    val data = ClipData.newPlainText(clipLabel, value)
                    // The sensitive-content extra is only attached on API level 33 and above.
                    // Older devices get a plain clip.
                    if (Build.VERSION.SDK_INT >= 33) {
                        // Marks the clip as sensitive so the system does not show it in previews.
                        val description = data.description
                        val bundle = PersistableBundle()
                        bundle.putBoolean("android.content.extra.IS_SENSITIVE", true)
                        description.extras = bundle
                    }
                    manager.setPrimaryClip(data)
                    val translations = activity.viewModel.getLanguage()
                    // The timeout is in seconds. For example, 30 makes the toast say 30, and the
                    // clear task is posted 30000 ms later.
                    val seconds = activity.viewModel.clipboardTimeoutState.intValue
                    Toast.makeText(activity, Translations.translateWithPlaceholders(translations, "toast_sensitive_copied", Pair("seconds", seconds)), 0).show()
                    // The clip is removed again once the configured delay has passed.
                    activity.handler.postDelayed(ClipboardClearTask(0, manager, clipLabel), activity.viewModel.clipboardTimeoutState.intValue * 1000L)
                }
                return Unit
            }
            2 -> {
                val key = p1 as String
                val value = p2 as String
                val activity = target as MainActivity
                // The name and key are stored before launching, so they are present while the
                // picker is open.
                activity.fileImportName = key
                activity.fileImportKey = value
                val launched = runCatching {
                    activity.filePickerOpen = true
                    activity.fileLauncher.launch(arrayOf("application/octet-stream", "application/*", "*/*"))
                }
                // If launching throws, the flag and both stored values are reset and the
                // toast_import_rejected toast is shown.
                if (launched.exceptionOrNull() != null) {
                    activity.filePickerOpen = false
                    activity.fileImportName = null
                    activity.fileImportKey = null
                    showToast(activity, "toast_import_rejected", activity, 1)
                }
                return Unit
            }
            3 -> {
                val key = p1 as String
                val value = p2 as String
                val activity = target as MainActivity
                activity.vaultImportName = key
                activity.vaultImportPublicKey = value
                val launched = runCatching {
                    activity.filePickerOpen = true
                    // Same pattern as the file picker, but it stores the name and public key and
                    // offers image types only.
                    activity.imageLauncher.launch(arrayOf("image/png", "image/jpeg", "image/webp", "image/*"))
                }
                if (launched.exceptionOrNull() != null) {
                    activity.filePickerOpen = false
                    activity.vaultImportName = null
                    activity.vaultImportPublicKey = null
                    showToast(activity, "toast_import_rejected", activity, 1)
                }
                return Unit
            }
            4 -> {
                val key = p1 as String
                val value = p2 as String
                val activity = target as MainActivity
                activity.restoreVaultName = key
                activity.restoreSecret = value
                // Exactly one of the three format flags is set true per restore kind: plain here,
                // alt in kind 5 and callback in kind 6. Merge is always false.
                activity.restoreMerge = false
                activity.restorePlainFormat = true
                activity.restoreAltFormat = false
                activity.restoreWithCallback = false
                val launched = runCatching {
                    activity.filePickerOpen = true
                    activity.binaryLauncher.launch(arrayOf("application/octet-stream", "application/*", "*/*"))
                }
                // On failure only the name, the secret and this branch's own flag are reset. No
                // toast is shown, unlike the import branches.
                if (launched.exceptionOrNull() != null) {
                    activity.filePickerOpen = false
                    activity.restoreVaultName = null
                    activity.restoreSecret = null
                    activity.restorePlainFormat = false
                }
                return Unit
            }
            5 -> {
                val key = p1 as String
                val value = p2 as String
                val activity = target as MainActivity
                activity.restoreVaultName = key
                activity.restoreSecret = value
                activity.restoreMerge = false
                activity.restorePlainFormat = false
                activity.restoreAltFormat = true
                activity.restoreWithCallback = false
                val launched = runCatching {
                    activity.filePickerOpen = true
                    activity.binaryLauncher.launch(arrayOf("application/octet-stream", "application/*", "*/*"))
                }
                if (launched.exceptionOrNull() != null) {
                    activity.filePickerOpen = false
                    activity.restoreVaultName = null
                    activity.restoreSecret = null
                    activity.restoreAltFormat = false
                }
                return Unit
            }
            6 -> {
                val key = p1 as String
                val value = p2 as String
                val activity = target as MainActivity
                activity.restoreVaultName = key
                activity.restoreSecret = value
                activity.restoreMerge = false
                activity.restorePlainFormat = false
                activity.restoreAltFormat = false
                activity.restoreWithCallback = true
                val launched = runCatching {
                    activity.filePickerOpen = true
                    activity.binaryLauncher.launch(arrayOf("application/octet-stream", "application/*", "*/*"))
                }
                if (launched.exceptionOrNull() != null) {
                    activity.filePickerOpen = false
                    activity.restoreVaultName = null
                    activity.restoreSecret = null
                    activity.restoreWithCallback = false
                }
                return Unit
            }
            7 -> {
                val format = p1 as String
                val password = p2 as CharArray?
                val activity = target as MainActivity
                // A KeePass import needs a non-empty password; otherwise the password is wiped.
                if (C2.K_2.W(arrayOf("csv", "bitwarden", "kdbx")).contains(format)
                    && (format != "kdbx" || password != null && password.size != 0)
                ) {
                    // The chosen format is stored in passphrase, and the char array is kept as-is
                    // without a copy, so the caller must not reuse it.
                    activity.passphrase = format
                    activity.passwordChars = password
                    // The MIME list follows the format. The csv and bitwarden formats get text or
                    // JSON types, and kdbx gets KeePass and binary types.
                    val mimeTypes = if (format == "csv") arrayOf("text/csv", "text/plain", "application/csv", "*/*")
                    else if (format == "bitwarden") arrayOf("application/json", "text/plain", "*/*")
                    else arrayOf("application/octet-stream", "application/x-keepass2", "*/*")
                    val launched = runCatching {
                        activity.filePickerOpen = true
                        activity.passwordImportLauncher.launch(mimeTypes)
                    }
                    // After a failed launch, the array held by the activity goes to C2.n_2.y0 and
                    // the field is then cleared.
                    if (launched.exceptionOrNull() != null) {
                        activity.filePickerOpen = false
                        activity.passphrase = null
                        val pending = activity.passwordChars
                        if (pending != null) {
                            C2.n_2.y0(pending)
                        }
                        activity.passwordChars = null
                    }
                } else if (password != null) {
                    C2.n_2.y0(password)
                }
                return Unit
            }
            8 -> {
                val key = p1 as String
                val value = p2 as String
                val activity = target as MainActivity
                val viewModel = activity.viewModel
                val callback = ActivityCallback(activity, 3)
                // While the current time is before unlockBackoffUntil, the submit is refused with
                // the error_wait message. For example, a backoff ending 5000 ms from now blocks
                // every attempt for those 5 seconds.
                if (System.currentTimeMillis() < viewModel.unlockBackoffUntil.longValue) {
                    viewModel.setErrorMessage(Translations.translate(viewModel.getLanguage(), "error_wait"))
                } else {
                    // The credential job is started through launchTask, so this branch returns
                    // before the submission finishes.
                    viewModel.launchTask(ViewModelAction(viewModel, 4), CredentialSubmitJob(viewModel, callback, key, value, null))
                }
                return Unit
            }
            9 -> {
                val itemId = p1 as String
                val counter = (p2 as Number).toLong()
                val viewModel = target as VaultViewModel
                // Returns true only when every check passes. A missing record, a non-passkey item,
                // a wrong counter or any repository exception all give false.
                return runCatching {
                    val item = requireNotNull(viewModel.entryRepository.findRecord(itemId))
                    require(item.kind == ItemKind.Passkey)
                    val secret = viewModel.entryRepository.readDetails(itemId)
                    // The signature counter has to grow by exactly one and fit in 32 bits.
                    require(counter == secret.passkeySignatureCounter + 1L && counter <= 4294967295L)
                    // The record and its secret details are both stamped with the current time,
                    // and the new counter goes into the details.
                    viewModel.entryRepository.updateEntry(
                        SecureRecord.copy(item, null, null, null, false, null, 0, 0, VaultViewModel.nowSeconds(), null, null, false, 0L, 0L, null, false, false, false, false, 0x3FF7FF),
                        SecretDetails.copy(secret, null, null, null, null, null, null, 0, 0, null, counter, VaultViewModel.nowSeconds(), null, null, 0x3001ff),
                    )
                    // The save runs in viewModelScope after true is returned, so true means the
                    // update was accepted, not that it has been saved.
                    viewModel.viewModelScope.launch(block = VaultSaveJob(viewModel, null))
                    true
                }.getOrDefault(false)
            }
            10 -> {
                val itemId = p1 as String
                val callback = p2 as Function1<Any?, Any?>
                (target as VaultViewModel).verifyPhrase(itemId, P2.c_2.of(callback))
                return Unit
            }
            11 -> {
                val first = p1 as Boolean
                val second = p2 as Boolean
                val viewModel = target as VaultViewModel
                // Sync only starts on the main screen while nothing else is busy. Every path
                // returns Unit.
                if (viewModel.currentScreen() == main && !viewModel.isBusy()) {
                    val status = viewModel.recoveryReportState.value as RecoveryReport?
                    if (status != null && status.recoveryDrill) {
                        // Either warning stops the sync, even when both flags are true.
                        if (status.warnings.any { it == "different_vault" || it == "primary_only" }) {
                            return Unit
                        }
                        // Both flags must be true. A single true flag does nothing.
                        if (first && second) {
                            VaultViewModel.launchTask(viewModel, AutoSyncJob(viewModel, null))
                        }
                    }
                }
                return Unit
            }
            12 -> {
                val key = p1 as String
                val value = p2 as String
                val viewModel = target as VaultViewModel
                val editor = viewModel.profileStore
                return runCatching {
                    // The return false here leaves invoke itself, because runCatching is inlined.
                    // So a busy view model or another screen gives false without an error message.
                    if (viewModel.operationInProgress.get() || viewModel.currentScreen() != main) {
                        return false
                    }
                    editor.rename(key, value)
                    // After the rename, both the profile list and the active profile are reread
                    // from the store, so the UI state reflects the rename.
                    val list = C2.p_2.j1(editor.state.profiles)
                    viewModel.profilesState.value = list
                    val snapshot = editor.getActiveProfile()
                    viewModel.activeProfile.value = snapshot
                    true
                }.getOrElse {
                    viewModel.setErrorMessage(viewModel.getGenericErrorText())
                    false
                }
            }
            else -> {
                val itemId = p1 as String
                val callback = p2 as Function1<Any?, Any?>
                (target as VaultViewModel).verifyPhrase(itemId, P2.c_2.of(callback))
                return Unit
            }
        }
    }
}
