package app.vault.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.vault.VaultViewModel
import app.vault2.NavDestination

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
        val discardDialog = remember { mutableStateOf<Any?>(false) }
        val route = viewModel.currentRoute.value as NavDestination? ?: NavDestination.Vault
        val navigate = remember(viewModel) { P2Adapters.c2 { viewModel.navigateTo(it as NavDestination) } }
        // Back: the view model's navigator decides (back stack, discard question, press again to
        // exit); handleBackAction acts on its answer.
        val back = remember(viewModel, language, activity) { LaunchAction(scope, viewModel, snackbar, language, activity, discardDialog) }
        BackHandler { back.invoke() }
        val support = SupportActions(
            viewModel.supportSelfDeclaredState.value == true,
            viewModel.supportPromptNeverState.value == true,
            ViewModelActions(0, viewModel, VaultViewModel::class.java, "declareSupporter", "declareSupporter()V", 0, 9),
            ViewModelActions(0, viewModel, VaultViewModel::class.java, "forgetSupporter", "forgetSupporter()V", 0, 10),
            P2Adapters.a { viewModel.neverShowSupportPrompt() },
            ViewModelActions(0, viewModel, VaultViewModel::class.java, "resetSupportPrompt", "resetSupportPrompt()V", 0, 12),
            P2Adapters.c2(openSupportWallet),
        )
        // The constructor's order is the sections' contract (see VaultSectionsContent).
        val sections = VaultSectionsContent(
            language, viewModel, selectScreenshot, hardwareKeyEnabled, selectInspectionFile, selectSignatureTarget,
            selectImageForSanitizing, exportVault, selectAutomaticBackupFolder, runBackupNow, selectImport,
            importQrCameraTransfer, exportGeneration, selectBackupForVerification, selectQrImport, selectBackupForComparison,
            selectBackupForMerge, selectBackupForSalvage, copySensitive, viewModel.vaultId(), quickUnlockEnabled,
            guardEnabled, enableQuickUnlock, disableQuickUnlock, enableAdditionalBiometrics, disableAdditionalBiometrics,
            enableHardwareKey, disableHardwareKey, openAutofillSettings, selectAttachment, selectCredentialImport,
            selectNotesImport, enableLocalReminders, openOfficialUrl, copyDonationAddress, support, scope, activity,
            snackbar, discardDialog,
        )
        Scaffold(
            snackbarHost = { SnackbarHost(snackbar) },
            bottomBar = { VaultUiUtils.PrimaryContent(language, route, navigate) },
        ) { padding ->
            Box(Modifier.fillMaxSize().padding(padding)) {
                AnimatedContent(route, label = "section") { section ->
                    sections.invoke(this, section, O.p_2.wrap(currentComposer), 0)
                }
            }
        }
        if (discardDialog.value == true) {
            AlertDialog(
                onDismissRequest = { discardDialog.value = false },
                title = { Text(Translations.translate(language, "discard_changes_title")) },
                text = { Text(Translations.translate(language, "discard_changes_body")) },
                confirmButton = {
                    TextButton({
                        discardDialog.value = false
                        viewModel.navigator.discardPending = false
                        back.invoke()
                    }) { Text(Translations.translate(language, "discard")) }
                },
                dismissButton = { TextButton({ discardDialog.value = false }) { Text(Translations.translate(language, "cancel")) } },
            )
        }
    }

    private tailrec fun Context.findActivity(): Activity = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> error("no activity")
    }
}
