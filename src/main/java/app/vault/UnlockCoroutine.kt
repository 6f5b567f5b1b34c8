package app.vault

import app.vault.ui.Translations
import app.vault2.AppScreen
import app.vault2.BackupMode
import app.vault2.NavDestination
import app.vault2.ByteArrayUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import vault.kdbx.KdbxSupport

// mode 0 unlocks with the device credential, any other mode with a hardware key. Java callers
// hand it to runGuarded as the guarded block (a suspend function taking the continuation).
class UnlockCoroutine(
    private val vault: VaultViewModel,
    private val password: ByteArray,
    continuation: Continuation<*>?,
    private val mode: Int,
) : P2.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun a(completion: Any?): Any? = suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        try {
            if (mode == 0) {
                // Decryption runs on Dispatchers.Default, so only the decoded vault JSON comes
                // back to this context.
                val decoded = withContext(Dispatchers.Default) { UnlockWorker(vault, password).invoke() }
                vault.setActiveItem(KdbxSupport.parseVaultJson(decoded))
                vault.completeUnlock(password)
                // Under Strict this path throws after completeUnlock has already run, so the
                // stage, navigation, counters and message below are left unchanged.
                if (vault.getUnlockPolicy() == BackupMode.Strict) {
                    throw IllegalArgumentException("Strikter Modus erlaubt keinen Schnellzugriff")
                }
                // Legacy is switched to Quick in both the repository and the view model, so the
                // stored and in-memory policies agree.
                if (vault.getUnlockPolicy() == BackupMode.Legacy) {
                    vault.entryRepository.setUnlockPolicy(BackupMode.Quick)
                    vault.setUnlockPolicy(BackupMode.Quick)
                }
                vault.setAppStage(AppScreen.Main)
                vault.navigateTo(NavDestination.Vault)
                vault.setOperationBusy(false)
                // The failure counter and backoff are reset only after a successful unlock,
                // because a throw above skips these lines.
                vault.setFailedUnlockCount(0)
                vault.setUnlockBackoffUntil(0L)
                vault.setSupportMessage(Translations.translate(vault.getLanguage(), "msg_unlocked_device"))
            } else {
                val decoded = withContext(Dispatchers.Default) { HardwareKeyUnlockWorker(vault, password).invoke() }
                vault.setActiveItem(KdbxSupport.parseVaultJson(decoded))
                vault.completeUnlock(password)
                vault.navigateTo(NavDestination.Vault)
                vault.setFailedUnlockCount(0)
                vault.setUnlockBackoffUntil(0L)
                VaultViewModel.logEventDefault(vault, "hardware_key_unlock", null, null, 14)

                // Under Strict the app stays on the Unlock screen with the additional biometric
                // owed (guardRequired) even after the key is verified, while other policies go to Main.
                if (vault.getUnlockPolicy() == BackupMode.Strict) {
                    vault.setOperationBusy(true)
                    vault.setAppStage(AppScreen.Unlock)
                    vault.setSupportMessage(Translations.translate(vault.getLanguage(), "msg_hardware_key_verified"))
                    return
                }
                vault.setOperationBusy(false)
                vault.setAppStage(AppScreen.Main)
                vault.setSupportMessage(Translations.translate(vault.getLanguage(), "msg_unlocked_hardware_key"))
            }
        } finally {
            // The password bytes are wiped whether the unlock succeeds or fails.
            ByteArrayUtils.wipe(password)
        }
    }
}
