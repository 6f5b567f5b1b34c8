package app.vault.ui

import app.ui.widgets.RequestGate
import app.ui.widgets.RequestOutcome
import app.vault.VaultViewModel
import app.vault2.VaultItem

internal suspend fun trashUndoAction(
    snackbarHost: RequestGate,
    resources: AppStrings,
    viewModel: VaultViewModel,
    trashItem: VaultItem,
) {
    val msg = translate(resources, "moved_to_trash")
    val label = translate(resources, "undo")
    // Undo runs only on ActionPerformed; any other outcome returns without touching trashItem.
    if (snackbarHost.requestAsync(msg, label, true) == RequestOutcome.ActionPerformed) {
        viewModel.runGuardedStatic { scope -> entryUndo(scope, trashItem) }
    }
}
