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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.vault.VaultCreationCoroutine
import app.vault.VaultViewModel
import app.vault2.AppScreen
import app.vault2.BackupMode
import functions.Action
import functions.Callback
import xyz.draretix.peldario.core.NativeCore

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
                    // Busy while an unlock job runs; operationBusy is the owed biometric (guardRequired).
                    viewModel.isUnlockPending(),
                    viewModel.failedUnlockCount.intValue,
                    viewModel.unlockBackoffUntil.longValue,
                    quickUnlockEnabled,
                    viewModel.hasStoredRecovery(),
                    hardwareKeyEnabled,
                    viewModel.guardRequired.value == true,
                    viewModel.profilesState.value as List<*>,
                    viewModel.getActiveProfile(),
                    object : Callback { override fun invoke(p1: Any?): Any? = viewModel.switchProfile(p1 as String) },
                    object : Callback { override fun invoke(p1: Any?): Any? = passwordUnlock(p1) },
                    // The recovery button (TaskAction kind 8) calls it as P2.e_2: l(password, recovery key).
                    P2.e_2 { password, key -> manualUnlock(password, key) },
                    object : Action { override fun invoke(): Any? = quickUnlock() },
                    object : Action { override fun invoke(): Any? = hardwareKeyUnlock() },
                    object : Action { override fun invoke(): Any? = verifyOrEnrollAdditional() },
                    O.p_2.wrap(currentComposer),
                    0,
                    0,
                )
                AppScreen.Main -> MainVaultScreen.Content(
                    viewModel, quickUnlockEnabled, guardEnabled, hardwareKeyEnabled, enableQuickUnlock, disableQuickUnlock,
                    enableAdditionalBiometrics, disableAdditionalBiometrics, enableHardwareKey, disableHardwareKey,
                    selectScreenshot, copySensitive, exportVault, selectAutomaticBackupFolder, runBackupNow, exportGeneration,
                    selectImport, selectQrImport, importQrCameraTransfer, selectBackupForVerification, selectBackupForComparison,
                    selectBackupForMerge, selectBackupForSalvage, selectInspectionFile, selectImageForSanitizing,
                    selectSignatureTarget, openAutofillSettings, selectAttachment, selectCredentialImport, selectNotesImport,
                    enableLocalReminders, openOfficialUrl, copyDonationAddress, openSupportWallet,
                )
            }
        }
    }

    // First start: no vault yet. The master password is chosen here and the recovery key made and
    // shown once before the vault is created with both (nobody can reset them later). Either mode
    // creates the vault of the active profile; Strict then asks for its second factor on the
    // unlock screen.
    @Composable
    private fun FirstStartScreen(viewModel: VaultViewModel, language: AppStrings) {
        var password by remember { mutableStateOf("") }
        var chosen by remember { mutableStateOf<Pair<BackupMode, String>?>(null) }
        Column(
            Modifier.fillMaxSize().safeDrawingPadding().verticalScroll(rememberScrollState()).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(Translations.translate(language, "offline_badge"), style = MaterialTheme.typography.labelLarge)
            Text(Translations.translate(language, "password_manager_title"), style = MaterialTheme.typography.headlineMedium)
            val pending = chosen
            if (pending == null) {
                OutlinedTextField(
                    password, { password = it }, Modifier.fillMaxWidth(),
                    label = { Text(Translations.translate(language, "master_password")) },
                    singleLine = true, visualTransformation = PasswordVisualTransformation(),
                    isError = password.isNotEmpty() && password.length < 12,
                )
                // At least 12 characters, as the unlock screen asks for: a mode picked with fewer
                // does nothing, and the field shows its error colour. The mode cards are the
                // settings' (SecurityModeContent 0 Quick, 2 Strict), with no mode active yet.
                val ready = password.length >= 12
                for ((mode, variant) in listOf(BackupMode.Quick to 0, BackupMode.Strict to 2)) {
                    SettingsComposables.MCard(Modifier.fillMaxWidth()) {
                        val pick = { if (ready) chosen = mode to NativeCore.nativeGenerateRecoveryKey() }
                        SecurityModeContent(language, null, false, {}, pick, variant).invoke(this, O.p_2.wrap(currentComposer), 0)
                    }
                }
            } else {
                // The key with the warning that nobody can recover the vault without it
                // (SecuritySetupContent 11).
                SettingsComposables.MCard(Modifier.fillMaxWidth()) {
                    Text(Translations.translate(language, "recovery_key"), style = MaterialTheme.typography.titleMedium)
                    SecuritySetupContent(language, 11).k(this, O.p_2.wrap(currentComposer), 0)
                    Text(pending.second, fontFamily = FontFamily.Monospace)
                    Button({ createVault(viewModel, pending.first, password, pending.second) }) {
                        Text(Translations.translate(language, "continue"))
                    }
                }
            }
        }
    }

    // VaultCreationCoroutine's last two arguments are the master password and the recovery key
    // (CreateVaultCoroutine hands them to nativeCreateVault).
    @Suppress("UNCHECKED_CAST")
    private fun createVault(viewModel: VaultViewModel, mode: BackupMode, password: String, recoveryKey: String) {
        val job: suspend () -> Unit = { VaultCreationCoroutine(viewModel, mode, {}, password, recoveryKey).run() }
        VaultViewModel.runGuardedStatic(viewModel, job as Function1<Any?, Any?>)
    }
}
