package app.peldario.actions

import android.content.Intent
import android.net.Uri
import app.audit.HardwareKeyManager
import app.common.showToast
import androidx.lifecycle.viewModelScope
import app.audit.TransactionDecoder
import app.vault.ActivityActions
import app.vault.EntryActionHandler
import app.vault.GuardianAnalysisJob
import app.vault.RecoveryEvidenceAction
import app.vault.VaultSuspendAction
import app.vault.VaultViewModel
import app.vault.ui.Translations
import app.vault2.AssuranceState
import app.vault2.BackupManager
import app.vault2.EntryKey
import app.vault2.GuardianProfile
import app.vault2.PasswordGeneratorOptions
import app.vault2.RecoveryEvidence
import app.vault2.VaultPresentationState
import java.io.File
import java.security.SecureRandom
import kotlin.random.asKotlinRandom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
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
) : Q2.h_2(arity, flags, owner, receiver, name, signature), P2.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun a(p1: Any?): Any? {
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
                    activity.createDocumentLauncher.launch(file.name)
                }.onFailure {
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
            // passwordUnlock: device password access, refused while the backoff of failed attempts runs;
            // a failure counts as a failed attempt (EntryActionHandler kinds 4-7 record it).
            8 -> {
                val password = p1 as String
                val activity = receiver as MainActivity
                val viewModel = activity.viewModel
                if (System.currentTimeMillis() < viewModel.unlockBackoffUntil.longValue) {
                    viewModel.setErrorMessage(Translations.translate(viewModel.getLanguage(), "error_wait"))
                } else {
                    val job: suspend () -> Unit = { VaultSuspendAction(4, viewModel, password, ActivityActions(activity, 3))() }
                    viewModel.runGuarded(EntryActionHandler(viewModel, 4), job as Function1<Any?, Any?>)
                }
            }
            9 -> {
                val activity = receiver as MainActivity
                // With no app for the link nothing opens. TrustedLinks is not checked: its placeholder URLs
                // are not the ones the About and Donate pages open (see README).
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
            20 -> (receiver as VaultViewModel).setVaultViewState(p1 as VaultPresentationState)
            21 -> return generatePassword(p1 as PasswordGeneratorOptions)
            // markUnsavedChanges: while an edit is open, back asks before discarding it.
            22 -> (receiver as VaultViewModel).navigator.discardPending = p1 as Boolean
            23 -> {
                val viewModel = receiver as VaultViewModel
                val enabled = p1 as Boolean
                viewModel.prefs.edit().putBoolean("expert_mode", enabled).apply()
                viewModel.expertModeState.value = enabled
            }
            24 -> (receiver as VaultViewModel).openEntry(p1 as String)
            // analyzeSolanaGuardian: the transaction is decoded off the main thread; the report or
            // the error is published by GuardianAnalysisJob.
            25 -> {
                val viewModel = receiver as VaultViewModel
                val input = p1 as String
                viewModel.setUnlockPending(true)
                viewModel.viewModelScope.launch {
                    // The failure is wrapped outside withContext, which would rethrow a returned one.
                    val result = try {
                        withContext(Dispatchers.Default) { TransactionDecoder.parseInput(input) }
                    } catch (error: Throwable) { S2.a.I(error) }
                    GuardianAnalysisJob(viewModel, result, null).r(Unit)
                }
            }
            // selectGuardianProfile: the baseline the analysed transaction is compared with.
            26 -> (receiver as VaultViewModel).setSelectedVaultId(p1 as String)
            // saveGuardianProfile: the current report is kept under the given name.
            27 -> {
                val viewModel = receiver as VaultViewModel
                val report = viewModel.guardianReportState.value ?: return Unit
                val job: suspend () -> Unit = { VaultSuspendAction(2, viewModel, p1 as String, report)() }
                VaultViewModel.runGuardedStatic(viewModel, job as Function1<Any?, Any?>)
            }
            28 -> {
                val viewModel = receiver as VaultViewModel
                val id = p1 as String
                val job: suspend () -> Unit = {
                    val store = viewModel.entryRepository
                    val kept = withContext(Dispatchers.IO) {
                        val state = store.readAssurance()
                        AssuranceState(state.schema, state.guardianProfiles.filter { (it as GuardianProfile).id != id }, state.recoveryEvidence)
                            .also { store.writeAssurance(it) }.guardianProfiles
                    }
                    viewModel.setGuardianProfiles(kept)
                    // A selection that points at the deleted profile is cleared.
                    if (viewModel.selectedVaultIdState.value == id) viewModel.setSelectedVaultId(null)
                    viewModel.logEvent("guardian_profile_deleted", "", "", "guardian")
                    viewModel.setSupportMessage(Translations.translate(viewModel.getLanguage(), "guardian_profile_deleted"))
                }
                VaultViewModel.runGuardedStatic(viewModel, job as Function1<Any?, Any?>)
            }
            // confirmRecoveryEvidence: the named piece of evidence is stamped now, the others kept.
            else -> {
                val viewModel = receiver as VaultViewModel
                val evidence = viewModel.getRecoveryEvidence()
                val now = VaultViewModel.currentTimeSeconds()
                val updated = when (p1 as String) {
                    "master_password" -> RecoveryEvidence.copy(evidence, now, 0, 0, 0, 14)
                    "recovery_key_separate" -> RecoveryEvidence.copy(evidence, 0, now, 0, 0, 13)
                    "second_backup_separate" -> RecoveryEvidence.copy(evidence, 0, 0, now, 0, 11)
                    "hardware_fallback" -> RecoveryEvidence.copy(evidence, 0, 0, 0, now, 7)
                    else -> return Unit
                }
                val job: suspend () -> Unit = { RecoveryEvidenceAction(viewModel, updated, p1)() }
                VaultViewModel.runGuardedStatic(viewModel, job as Function1<Any?, Any?>)
            }
        }
        return Unit
    }

    // A password from the chosen character classes (at least one, lower case when none is
    // chosen), each class present at least once; ambiguous characters left out on request.
    private fun generatePassword(options: PasswordGeneratorOptions): String {
        val ambiguous = "Il1O0o"
        val classes = listOfNotNull(
            "ABCDEFGHIJKLMNOPQRSTUVWXYZ".takeIf { options.uppercase },
            "abcdefghijklmnopqrstuvwxyz".takeIf { options.lowercase },
            "0123456789".takeIf { options.digits },
            "!#$%&*+-=?@^_~".takeIf { options.symbols },
        ).ifEmpty { listOf("abcdefghijklmnopqrstuvwxyz") }
            .map { set -> if (options.excludeAmbiguous) set.filterNot { it in ambiguous } else set }
        val random = SecureRandom()
        val all = classes.joinToString("")
        val chars = CharArray(maxOf(options.length, classes.size)) { all[random.nextInt(all.length)] }
        // One character of each class at distinct random places.
        val places = chars.indices.shuffled(random.asKotlinRandom()).take(classes.size)
        classes.forEachIndexed { i, set -> chars[places[i]] = set[random.nextInt(set.length)] }
        return String(chars).also { chars.fill('\u0000') }
    }
}
