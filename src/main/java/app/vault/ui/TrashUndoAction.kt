/*
 * Shows a snackbar saying the entry moved to trash, with an undo action, and runs an entry action
 * through the view model only when that action is tapped. TrashUndoAction captures the same
 * arguments so the sequence can be launched as a coroutine block.
 */
package app.vault.ui

import androidx.compose.material3.SnackbarHostState as RequestGate
import androidx.compose.material3.SnackbarResult as RequestOutcome
import app.vault.EntryActionCoroutine
import app.vault.VaultViewModel
import app.vault2.VaultItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal suspend fun trashUndoAction(
    snackbarHost: RequestGate,
    resources: AppStrings,
    viewModel: VaultViewModel,
    trashItem: VaultItem,
) {
    val msg = Translations.translate(resources, "moved_to_trash")
    val label = Translations.translate(resources, "undo")
    // The third argument adds a dismiss button; the call suspends until the snackbar closes, so a
    // dismissal or timeout leaves the entry as it is.
    if (snackbarHost.showSnackbar(msg, label, true) == RequestOutcome.ActionPerformed) {
        VaultViewModel.runGuardedStatic(viewModel, EntryActionCoroutine(viewModel, trashItem, null, 2))
    }
}

// Java callers build this block and launch it as a coroutine; the last constructor argument is the
// continuation slot of a coroutine lambda, always null there.
class TrashUndoAction(
    private val snackbarHost: RequestGate,
    private val resources: AppStrings,
    private val viewModel: VaultViewModel,
    private val trashItem: VaultItem,
    continuation: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * The scope is unused; the call returns COROUTINE_SUSPENDED while the snackbar is showing,
     * otherwise the finished result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { trashUndoAction(snackbarHost, resources, viewModel, trashItem) }.startCoroutineUninterceptedOrReturn(completion)
}
