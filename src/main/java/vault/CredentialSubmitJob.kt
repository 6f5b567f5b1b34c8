package vault

import app.vault.VaultViewModel
import app.vault.ui.Translations
import app.vault2.AppScreen
import app.vault2.BackupMode
import app.vault2.NavDestination
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import vault.kdbx.KdbxSupport
import xyz.draretix.peldario.core.NativeCore

// The guarded block of a manual unlock: the stored vault file is opened with the master password
// and the recovery key. A wrong pair throws, and the launcher's failure handler counts it. The
// password bytes and the file bytes are wiped after the native call.
class CredentialSubmitJob(
    private val viewModel: VaultViewModel,
    private val onUnlocked: (Any?) -> Any?,
    private val password: String,
    private val recoveryKey: String,
    continuation: Continuation<*>?,
) : P2.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun a(completion: Any?): Any? = suspend { unlock() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun unlock() {
        val json = withContext(Dispatchers.Default) {
            val vaultFile = viewModel.vaultRepository.readVaultFile()
            val passwordBytes = password.toByteArray(Charsets.UTF_8)
            try {
                NativeCore.nativeUnlockVault(passwordBytes, recoveryKey.trim(), vaultFile)
            } finally {
                passwordBytes.fill(0)
                vaultFile.fill(0)
            }
        }
        viewModel.setActiveItem(KdbxSupport.parseVaultJson(json))
        viewModel.completeUnlock(null)
        viewModel.navigateTo(NavDestination.Vault)
        viewModel.setFailedUnlockCount(0)
        viewModel.setUnlockBackoffUntil(0L)
        // Strict still owes its second factor, so the app stays busy on the Unlock stage.
        if (viewModel.getUnlockPolicy() == BackupMode.Strict) {
            viewModel.setOperationBusy(true)
            viewModel.setAppStage(AppScreen.Unlock)
            viewModel.setSupportMessage(Translations.translate(viewModel.getLanguage(), "msg_factors_verified"))
        } else {
            viewModel.setOperationBusy(false)
            viewModel.setAppStage(AppScreen.Main)
            viewModel.setSupportMessage(Translations.translate(viewModel.getLanguage(), "msg_unlocked"))
        }
        // The activity's callback gets the unlock policy (a legacy stored password moves to quick unlock).
        onUnlocked(viewModel.getUnlockPolicy())
    }
}
