package app.vault.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.vault.VaultCreationCoroutine
import app.vault.VaultViewModel
import app.vault2.AppScreen
import app.vault2.BackupMode
import app.vault2.VaultProfile
import functions.Action
import functions.BiCallback
import functions.Callback

// The root of the app's screens below the theme: the stage of the view model picks the first-start
// screen, the unlock screen or the vault. MainScreenContent hands it the activity's actions.
object RootScreens {
    @JvmStatic
    @Composable
    fun BackupScreen(
        viewModel: VaultViewModel,
        quickUnlockEnabled: Boolean,
        guardEnabled: Boolean,
        hardwareKeyEnabled: Boolean,
        passwordUnlock: (Any?) -> Any?,
        manualUnlock: (Any?, Any?) -> Any?,
        quickUnlock: () -> Any?,
        hardwareKeyUnlock: () -> Any?,
        verifyOrEnrollAdditional: () -> Any?,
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
        Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
            when (viewModel.getAppStage()) {
                AppScreen.Onboarding -> FirstStartScreen(viewModel, language)
                AppScreen.Unlock -> UnlockScreens.UnlockScreen(
                    language,
                    viewModel.isBusy(),
                    viewModel.failedUnlockCount.intValue,
                    viewModel.unlockBackoffUntil.longValue,
                    quickUnlockEnabled,
                    viewModel.hasStoredRecovery(),
                    hardwareKeyEnabled,
                    viewModel.guardRequired.value == true,
                    viewModel.profilesState.value as List<*>,
                    viewModel.getActiveProfile(),
                    object : Callback { override fun invoke(p1: Any?): Any? = viewModel.switchProfile((p1 as VaultProfile).id) },
                    object : Callback { override fun invoke(p1: Any?): Any? = passwordUnlock(p1) },
                    object : BiCallback { override fun invoke(p1: Any?, p2: Any?): Any? = manualUnlock(p1, p2) },
                    object : Action { override fun invoke(): Any? = quickUnlock() },
                    object : Action { override fun invoke(): Any? = hardwareKeyUnlock() },
                    object : Action { override fun invoke(): Any? = verifyOrEnrollAdditional() },
                    O.p_2.wrap(currentComposer),
                    0,
                    0,
                )
                // The open vault is MainVaultScreen.Content (the call is in branch screens, 82b4bc1);
                // joined once VaultSectionsContent compiles, so this root does not wait on it.
                AppScreen.Main -> {}
            }
        }
    }

    // First start: no vault yet. Either mode creates the vault of the active profile; Strict then
    // asks for its second factor on the unlock screen.
    @Composable
    private fun FirstStartScreen(viewModel: VaultViewModel, language: AppStrings) {
        Column(
            Modifier.fillMaxSize().safeDrawingPadding().verticalScroll(rememberScrollState()).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(Translations.translate(language, "offline_badge"), style = MaterialTheme.typography.labelLarge)
            Text(Translations.translate(language, "password_manager_title"), style = MaterialTheme.typography.headlineMedium)
            ModeCard(language, "quick_mode_title", "quick_mode_security_body", "enable_quick_mode") { createVault(viewModel, BackupMode.Quick) }
            ModeCard(language, "strict_mode_title", "strict_mode_security_body", "enable_strict_mode") { createVault(viewModel, BackupMode.Strict) }
        }
    }

    @Composable
    private fun ModeCard(language: AppStrings, title: String, body: String, action: String, onClick: () -> Unit) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(Translations.translate(language, title), style = MaterialTheme.typography.titleMedium)
                Text(Translations.translate(language, body), style = MaterialTheme.typography.bodyMedium)
                Button(onClick) { Text(Translations.translate(language, action)) }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun createVault(viewModel: VaultViewModel, mode: BackupMode) {
        val profile = viewModel.getActiveProfile()
        val job: suspend () -> Unit = { VaultCreationCoroutine(viewModel, mode, {}, profile.id, profile.name).run() }
        VaultViewModel.runGuardedStatic(viewModel, job as Function1<Any?, Any?>)
    }
}
