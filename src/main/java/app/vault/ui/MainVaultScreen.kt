package app.vault.ui

import android.app.Activity
import android.graphics.Bitmap
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.vault.ActionProvider
import app.vault.RevealSecretJob
import app.vault.VaultViewModel
import kotlinx.coroutines.CoroutineScope
import xyz.draretix.peldario.core.NativeCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.vault2.NavDestination
import app.vault2.SecretDetails
import app.vault2.SessionDestination
import app.vault2.VaultItem

// The open vault: the section of the current route (VaultSectionsContent inside an
// AnimatedContent), the navigation bar, the snackbar of back presses and the discard question.
// RootScreens shows it in the Main stage and hands on the activity's actions.
object MainVaultScreen {
    @JvmStatic
    @Composable
    fun Content(
        viewModel: VaultViewModel,
        quickUnlockEnabled: Boolean,
        guardEnabled: Boolean,
        hardwareKeyEnabled: Boolean,
        enableQuickUnlock: () -> Any?,
        disableQuickUnlock: () -> Any?,
        enableAdditionalBiometrics: () -> Any?,
        disableAdditionalBiometrics: () -> Any?,
        enableHardwareKey: () -> Any?,
        disableHardwareKey: () -> Any?,
        selectScreenshot: (Any?) -> Any?,
        copySensitive: (Any?, Any?) -> Any?,
        exportVault: () -> Any?,
        selectAutomaticBackupFolder: () -> Any?,
        runBackupNow: () -> Any?,
        exportGeneration: (Any?) -> Any?,
        selectImport: (Any?, Any?) -> Any?,
        selectQrImport: (Any?, Any?) -> Any?,
        importQrCameraTransfer: (Any?, Any?, Any?) -> Any?,
        selectBackupForVerification: (Any?, Any?, Any?) -> Any?,
        selectBackupForComparison: (Any?, Any?) -> Any?,
        selectBackupForMerge: (Any?, Any?) -> Any?,
        selectBackupForSalvage: (Any?, Any?) -> Any?,
        selectInspectionFile: (Any?) -> Any?,
        selectImageForSanitizing: () -> Any?,
        selectSignatureTarget: (Any?, Any?, Any?, Any?) -> Any?,
        openAutofillSettings: () -> Any?,
        selectAttachment: () -> Any?,
        selectCredentialImport: (Any?, Any?) -> Any?,
        selectNotesImport: () -> Any?,
        enableLocalReminders: () -> Any?,
        openOfficialUrl: (Any?) -> Any?,
        copyDonationAddress: () -> Any?,
        openSupportWallet: (Any?) -> Any?,
    ) {
        val language = viewModel.getLanguage()
        val activity = LocalContext.current.findActivity()
        val scope = rememberCoroutineScope()
        val snackbar = remember { SnackbarHostState() }
        // O.b0_2 is the MutableState type VaultSectionsContent and the back handling both take.
        val discardDialog = remember { O.b0_2(mutableStateOf<Any?>(false)) }
        val route = viewModel.currentRoute.value as NavDestination? ?: NavDestination.Vault
        // Back: the view model's navigator decides (back stack, discard question, press again to
        // exit); handleBackAction acts on its answer.
        val back: () -> Unit = {
            scope.launch { VaultUiUtils.handleBackAction(snackbar, language, activity, discardDialog, VaultViewModel.tickNavigation(viewModel)) }
        }
        BackHandler(onBack = back)
        // The supporter's own declaration and the support reminders (ViewModelActions kinds 9, 10, 12).
        val support = SupportActions(
            viewModel.supportSelfDeclaredState.value == true,
            viewModel.supportPromptNeverState.value == true,
            ViewModelActions(0, viewModel, VaultViewModel::class.java, "declareSupporter", "declareSupporter()V", 0, 9),
            ViewModelActions(0, viewModel, VaultViewModel::class.java, "forgetSupporter", "forgetSupporter()V", 0, 10),
            P2Adapters.a { viewModel.neverShowSupportPrompt() },
            ViewModelActions(0, viewModel, VaultViewModel::class.java, "resumeSupportPrompts", "resumeSupportPrompts()V", 0, 12),
            P2Adapters.c2(openSupportWallet),
        )
        // What the view model has to say (a refused import or file, a failed check, a confirmation)
        // shows in the snackbar and is then cleared.
        val message = (viewModel.errorMessageState.value ?: viewModel.supportMessageState.value) as String?
        LaunchedEffect(message) { connectCoroutine(message, snackbar, viewModel) }
        // The open vault's summary, whose KDF and cipher settings the settings' encryption card reads:
        // read again when the entries change, not on every pass.
        val summary = remember(viewModel.getEntries()) { runCatching { NativeCore.nativeSummary() }.getOrDefault("") }
        // The constructor's order is the sections' contract (see VaultSectionsContent).
        val sections = VaultSectionsContent(
            language, viewModel, selectScreenshot, hardwareKeyEnabled, selectInspectionFile, selectSignatureTarget,
            selectImageForSanitizing, exportVault, selectAutomaticBackupFolder, runBackupNow, selectImport,
            importQrCameraTransfer, exportGeneration, selectBackupForVerification, selectQrImport, selectBackupForComparison,
            selectBackupForMerge, selectBackupForSalvage, copySensitive, summary, quickUnlockEnabled,
            guardEnabled, enableQuickUnlock, disableQuickUnlock, enableAdditionalBiometrics, disableAdditionalBiometrics,
            enableHardwareKey, disableHardwareKey, openAutofillSettings, selectAttachment, selectCredentialImport,
            selectNotesImport, enableLocalReminders, openOfficialUrl, copyDonationAddress, support, scope, activity,
            snackbar, discardDialog,
        )
        Scaffold(
            // The profile bar with the lock button (SupportPromptContent's scaffold variant).
            topBar = { SupportPromptContent(language, viewModel).invoke(O.p_2.wrap(currentComposer), 0) },
            snackbarHost = { SnackbarHost(snackbar) },
            // The destination bar, hidden while a guarded job runs; a tap replaces the destination.
            bottomBar = { SyncStatusBanner(false, null, viewModel, language).l(O.p_2.wrap(currentComposer), 0) },
        ) { padding ->
            Box(Modifier.fillMaxSize().padding(padding)) {
                val session = viewModel.navigationState.value as SessionDestination
                val opened = session.entryId?.let { id -> viewModel.getEntries().filterIsInstance<VaultItem>().firstOrNull { it.id == id } }
                if (opened != null) {
                    EntryDetail(language, viewModel, opened, copySensitive, back, scope, snackbar)
                } else {
                    AnimatedContent(route, label = "section") { section ->
                        sections.invoke(this, section, O.p_2.wrap(currentComposer), 0)
                    }
                }
            }
        }
        // A support prompt set at a milestone (maybePromptSupport), with SupportPromptContent's buttons.
        if (viewModel.activeSupportPromptState.value != null) {
            AlertDialog(
                onDismissRequest = { viewModel.dismissSupportPrompt() },
                title = { LabelledTextContent(language, 8).invoke(O.p_2.wrap(currentComposer), 0) },
                confirmButton = { SupportPromptContent(viewModel, language, 0).invoke(O.p_2.wrap(currentComposer), 0) },
                dismissButton = { SupportPromptContent(viewModel, language, 1).invoke(O.p_2.wrap(currentComposer), 0) },
            )
        }
        // The first unlock after an update shows what is new (the seen marker is stored on closing,
        // ViewModelActions kind 8); its support button goes to Donate (ActionProvider kind 1).
        if (viewModel.releaseHighlightsState.value == true) {
            val seen = ViewModelActions(0, viewModel, VaultViewModel::class.java, "dismissReleaseHighlights", "dismissReleaseHighlights()V", 0, 8)
            AlertDialog(
                onDismissRequest = { seen.b() },
                title = { SettingsTextContent(language, 2).l(O.p_2.wrap(currentComposer), 0) },
                text = { SettingsTextContent(language, 3).l(O.p_2.wrap(currentComposer), 0) },
                confirmButton = { TextButton({ ActionProvider(viewModel, 1).invoke() }) { SettingsItemContent(language, 18).invoke(this, O.p_2.wrap(currentComposer), 0) } },
                dismissButton = { TextButton({ seen.b() }) { SupportScreenContent(language, 4).k(this, O.p_2.wrap(currentComposer), 0) } },
            )
        }
        if (discardDialog.value == true) {
            AlertDialog(
                onDismissRequest = { discardDialog.value = false },
                title = { Text(Translations.translate(language, "discard_changes_title")) },
                text = { Text(Translations.translate(language, "discard_changes_body")) },
                // Discarding leaves the form (LaunchAction kind 1): the navigator no longer asks, and goes back.
                confirmButton = { ScreenContent(scope, discardDialog, viewModel, snackbar, language, activity).l(O.p_2.wrap(currentComposer), 0) },
                dismissButton = { TextButton({ discardDialog.value = false }) { Text(Translations.translate(language, "cancel")) } },
            )
        }
    }

    // An opened entry: the first commit's detail list (CredentialDetailList) with what its items act
    // on, its editor (ItemEditContent in a dialog, saved by BackupScreenBody through
    // EntryFormHandler) and the question before a permanent delete. The details are read as it
    // opens (WalletCheckJob: a wallet keeps its phrase in the vault core) and after each change; a
    // revealed password shows for 20 s (in privacy mode while held), a phrase word for 8 s, the
    // screenshot for 20 s; a copy is logged. A trash leaves the entry and offers its undo in the
    // screen's snackbar (scope outlives the entry).
    @Composable
    private fun EntryDetail(language: AppStrings, viewModel: VaultViewModel, item: VaultItem, copySensitive: (Any?, Any?) -> Any?, onBack: () -> Unit,
        scope: CoroutineScope, snackbar: SnackbarHostState) {
        val details = remember(item.id) { O.b0_2(mutableStateOf(null)) }
        val revealed = remember(item.id) { O.b0_2(mutableStateOf(false)) }
        val wordIndex = remember(item.id) { O.b0_2(mutableStateOf(null)) }
        val word = remember(item.id) { O.b0_2(mutableStateOf("")) }
        val screenshotBytes = remember(item.id) { O.b0_2(mutableStateOf(null)) }
        val screenshot = remember(item.id) { mutableStateOf<Bitmap?>(null) }
        val editing = remember(item.id) { O.b0_2(mutableStateOf(false)) }
        val deleting = remember(item.id) { O.b0_2(mutableStateOf(false)) }
        LaunchedEffect(item) {
            WalletCheckJob(item, { setter: Any? ->
                launch {
                    val result = withContext(Dispatchers.IO) { try { viewModel.entryRepository.readDetails(item.id) } catch (e: Throwable) { S2.a.I(e) } }
                    RevealSecretJob(result, viewModel, item.id, P2.c_2.of(setter as Function1<Any?, Any?>), null).l(this, null)
                }
            }, details, null).invoke(this, null)
        }
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(revealed.value) { ResetFlagAfterDelay(revealed as MutableState<Boolean>)() }
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(wordIndex.value) { ClearAfterDelay(wordIndex as MutableState<Int?>, word as MutableState<String>)() }
        LaunchedEffect(screenshotBytes.value) {
            val bytes = screenshotBytes.value as ByteArray?
            if (bytes == null) screenshot.value = null
            else {
                LoadBitmapJob(bytes, screenshot)()
                @Suppress("UNCHECKED_CAST")
                ClearBytesAfterDelay(screenshotBytes as MutableState<ByteArray?>)()
            }
        }
        val revealScreenshot = P2.c_2 { setter ->
            scope.launch {
                val bytes = withContext(Dispatchers.IO) { runCatching { viewModel.entryRepository.readImage(item.id) }.getOrNull() }
                if (bytes == null) viewModel.setErrorMessage(viewModel.getGenericErrorText()) else (setter as Function1<Any?, Any?>)(bytes)
            }
        }
        val copy = P2Adapters.e2 { label, value -> copySensitive(label, value).also { viewModel.recordItemEvent(item.id, "secret_copied", "detail", "sensitive_value") } }
        val list = CredentialDetailList(
            item, ArrayList(viewModel.getEntries()), P2Adapters.a(onBack), language, RevisionRestoreWordRevealAction(viewModel, item, 1), wordIndex, word, details,
            viewModel.privacyModeState.value == true, copy, revealed, P2.g_2.of(EntryFormHandler(viewModel, item)),
            P2.c_2 { viewModel.openEntry(it as String) }, revealScreenshot, screenshot.value, screenshotBytes, EntryActionLauncher(viewModel, item, 0),
            RevisionRestoreWordRevealAction(viewModel, item, 0), editing, TaskRunner(viewModel, item, scope, snackbar, language, 0), EntryActionLauncher(viewModel, item, 1), deleting,
        )
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) { list.a(this) }
        if (editing.value == true) {
            // The editor's fields start from the entry and its details; expires null keeps the expiry.
            val shown = details.value as SecretDetails?
            val fields = remember(item.id, shown) {
                listOf<Any?>(item.title, shown?.username ?: "", shown?.password ?: "", shown?.url ?: "", shown?.notes ?: "", shown?.totpIssuer ?: "",
                    shown?.totpSecret ?: "", shown?.customLabel ?: "", item.folder, item.tags.joinToString(", "), false, item.favorite, null).map { O.b0_2(mutableStateOf(it)) }
            }
            val (title, username, password, url, notes) = fields
            val (totpIssuer, totpSecret, secretLabel, folder, tags) = fields.drop(5)
            val (passwordVisible, favorite, expires) = fields.drop(10)
            AlertDialog(
                onDismissRequest = { editing.value = false },
                title = { SettingsTextContent(language, 5).l(O.p_2.wrap(currentComposer), 0) },
                text = {
                    ItemEditContent(item, language, title, username, password, url, notes, totpIssuer, totpSecret, secretLabel, folder, tags, passwordVisible,
                        favorite, expires).invoke(O.p_2.wrap(currentComposer), 0)
                },
                confirmButton = {
                    BackupScreenBody(item, shown, username, password, url, notes, totpSecret, totpIssuer, secretLabel,
                        TitledOrganizationHandler(P2.g_2.of(EntryFormHandler(viewModel, item)), details, editing), title, folder, tags, favorite, expires, language,
                    ).l(O.p_2.wrap(currentComposer), 0)
                },
                dismissButton = { TextButton({ editing.value = false }) { SupportScreenContent(language, 10).k(this, O.p_2.wrap(currentComposer), 0) } },
            )
        }
        if (deleting.value == true) {
            AlertDialog(
                onDismissRequest = { deleting.value = false },
                title = { SettingsTextContent(language, 6).l(O.p_2.wrap(currentComposer), 0) },
                text = { SettingsTextContent(language, 7).l(O.p_2.wrap(currentComposer), 0) },
                confirmButton = {
                    TextButton({
                        deleting.value = false
                        EntryActionLauncher(viewModel, item, 2).b()
                    }) { SupportScreenContent(language, 16).k(this, O.p_2.wrap(currentComposer), 0) }
                },
                dismissButton = { TextButton({ deleting.value = false }) { SupportScreenContent(language, 11).k(this, O.p_2.wrap(currentComposer), 0) } },
            )
        }
    }

    private tailrec fun Context.findActivity(): Activity = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> error("no activity")
    }
}
