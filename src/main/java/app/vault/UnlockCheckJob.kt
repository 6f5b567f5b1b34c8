/*
 * Runs a re-authentication step and brings view-model state in line with its result. A request
 * whose id no longer matches the session epoch locks and resets the vault, and the pending and
 * in-progress flags are cleared either way. On failure, if the native core still reports the vault
 * locked, session state is dropped before onFailure is called.
 */
package app.vault

import app.passkey.CredentialStore
import app.vault2.AppScreen
import app.vault2.BackupMode
import xyz.draretix.peldario.core.NativeCore

suspend fun UnlockCheckJob(
    requestId: Long,
    viewModel: VaultViewModel,
    warmReauth: suspend () -> Unit,
    onFailure: (Throwable) -> Unit,
) {
    // Catching here lets the flag resets below run even when warmReauth throws.
    val failure = runCatching { warmReauth() }.exceptionOrNull()
    if (requestId != viewModel.sessionEpoch) {
        viewModel.lockAndReset()
    }
    viewModel.setUnlockPending(false)
    viewModel.operationInProgress.set(false)
    failure?.let {
        // The vault did not end up unlocked: drop all session state.
        if (!NativeCore.nativeIsUnlocked()) {
            CredentialStore.clear()
            viewModel.entryRepository.lock()
            viewModel.setActiveItem(null)
            viewModel.setEntries(emptyList<Any?>())
            viewModel.setUnlockPolicy(BackupMode.Legacy)
            viewModel.setOperationBusy(false)
            viewModel.setAppStage(
                if (viewModel.vaultRepository.hasVaultFile()) AppScreen.Unlock else AppScreen.Onboarding,
            )
            viewModel.resetNavigation()
        }
        onFailure(it)
    }
}
