package app.vault.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.vault.ActionProvider
import app.vault.VaultViewModel
import xyz.draretix.peldario.core.NativeCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.vault2.NavDestination
import app.vault2.SecretDetails
import app.vault2.SessionDestination
import app.vault2.VaultItem
import java.text.DateFormat
import java.util.Date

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
        val navigate = remember(viewModel) { P2Adapters.c2 { viewModel.navigateTo(it as NavDestination) } }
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
        // The constructor's order is the sections' contract (see VaultSectionsContent). Its text is
        // the open vault's summary, whose KDF and cipher settings the settings' encryption card reads.
        val sections = VaultSectionsContent(
            language, viewModel, selectScreenshot, hardwareKeyEnabled, selectInspectionFile, selectSignatureTarget,
            selectImageForSanitizing, exportVault, selectAutomaticBackupFolder, runBackupNow, selectImport,
            importQrCameraTransfer, exportGeneration, selectBackupForVerification, selectQrImport, selectBackupForComparison,
            selectBackupForMerge, selectBackupForSalvage, copySensitive, runCatching { NativeCore.nativeSummary() }.getOrDefault(""), quickUnlockEnabled,
            guardEnabled, enableQuickUnlock, disableQuickUnlock, enableAdditionalBiometrics, disableAdditionalBiometrics,
            enableHardwareKey, disableHardwareKey, openAutofillSettings, selectAttachment, selectCredentialImport,
            selectNotesImport, enableLocalReminders, openOfficialUrl, copyDonationAddress, support, scope, activity,
            snackbar, discardDialog,
        )
        Scaffold(
            // The profile bar with the lock button (SupportPromptContent's scaffold variant).
            topBar = { SupportPromptContent(language, viewModel).invoke(O.p_2.wrap(currentComposer), 0) },
            snackbarHost = { SnackbarHost(snackbar) },
            bottomBar = { VaultUiUtils.PrimaryContent(language, route, navigate) },
        ) { padding ->
            Box(Modifier.fillMaxSize().padding(padding)) {
                val session = viewModel.navigationState.value as SessionDestination
                val opened = session.entryId?.let { id -> viewModel.getEntries().filterIsInstance<VaultItem>().firstOrNull { it.id == id } }
                if (opened != null) {
                    EntrySummary(language, viewModel, opened, copySensitive, back)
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
                confirmButton = {
                    // Discarding leaves the form: the navigator no longer asks, and goes back.
                    TextButton({
                        discardDialog.value = false
                        scope.launch { navigationTimerCoroutine(viewModel, snackbar, language, activity, discardDialog) }
                    }) { Text(Translations.translate(language, "discard")) }
                },
                dismissButton = { TextButton({ discardDialog.value = false }) { Text(Translations.translate(language, "cancel")) } },
            )
        }
    }

    // An opened entry: what the list knows of it (kind, folder, tags, dates); its secrets only
    // after Reveal (read from the vault store, logged as secret_revealed like RevealSecretJob does),
    // each with a copy button that goes through the activity's sensitive copy (cleared after the
    // clipboard timeout). back returns to the section it was opened from.
    @Composable
    private fun EntrySummary(language: AppStrings, viewModel: VaultViewModel, item: VaultItem, copySensitive: (Any?, Any?) -> Any?, onBack: () -> Unit) {
        val date = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
        val scope = rememberCoroutineScope()
        val details = remember(item.id) { mutableStateOf<SecretDetails?>(null) }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onBack) { Text(Translations.translate(language, "back")) }
            Text(item.title, style = MaterialTheme.typography.headlineSmall)
            VaultUiUtils.KeyValueRow(Translations.translate(language, "sort_type"), VaultScreens.kindLabel(language, item.kind))
            if (item.folder.isNotEmpty()) VaultUiUtils.KeyValueRow(Translations.translate(language, "folder"), item.folder)
            if (item.tags.isNotEmpty()) VaultUiUtils.KeyValueRow(Translations.translate(language, "tags"), item.tags.joinToString(", "))
            // Vault timestamps are epoch seconds.
            VaultUiUtils.KeyValueRow(Translations.translate(language, "sort_created"), date.format(Date(item.createdAt * 1000L)))
            VaultUiUtils.KeyValueRow(Translations.translate(language, "sort_modified"), date.format(Date(item.updatedAt * 1000L)))
            if (item.favorite) Text(Translations.translate(language, "favorite"))
            val shown = details.value
            if (shown == null) {
                OutlinedButton({
                    scope.launch {
                        val loaded = withContext(Dispatchers.IO) { runCatching { viewModel.entryRepository.readDetails(item.id) } }
                        loaded.onSuccess {
                            viewModel.recordItemEvent(item.id, "secret_revealed", "detail", "secret_details")
                            details.value = it
                        }.onFailure { viewModel.setErrorMessage(viewModel.getGenericErrorText()) }
                    }
                }) { Text(Translations.translate(language, "show_secret")) }
            } else {
                for ((key, value) in listOf("username" to shown.username, "password" to shown.password, "website_url" to shown.url, "notes" to shown.notes)) {
                    if (value.isEmpty()) continue
                    VaultUiUtils.KeyValueRow(Translations.translate(language, key), value)
                    TextButton({ copySensitive(key, value) }) { Text(Translations.translate(language, "copy_value")) }
                }
            }
        }
    }

    private tailrec fun Context.findActivity(): Activity = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> error("no activity")
    }
}
