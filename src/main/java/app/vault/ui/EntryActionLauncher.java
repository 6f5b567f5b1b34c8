/*
 * Packs a view model, a vault item and a kind code into a no-argument callback whose b() starts an
 * EntryActionCoroutine for that item through VaultViewModel.runGuardedStatic. The kind fixed at
 * construction picks the coroutine constructor and its trailing argument, and only the default
 * branch also calls VaultViewModel.tickNavigation once the coroutine has been handed over.
 */
package app.vault.ui;

import app.vault.EntryActionCoroutine;
import app.vault.VaultViewModel;
import app.vault2.VaultItem;

public final class EntryActionLauncher implements P2.a {
    public final VaultViewModel viewModel;
    public final VaultItem request;
    public final int kind;

    public EntryActionLauncher(VaultViewModel viewModel, VaultItem request, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public final Object b() {
        // Kinds 0 and 1 differ only in the trailing int (3 or 2) given to the coroutine; every
        // other kind, such as 2 or 7, falls to the default branch.
        switch (this.kind) {
            case 0: {
                VaultViewModel this$0 = this.viewModel;
                VaultItem request = this.request;
                VaultViewModel.runGuardedStatic(this$0, new EntryActionCoroutine(this$0, request, null, 3));
                return B2.q_2.a;
            }
            case 1: {
                VaultItem request2 = this.request;
                VaultViewModel this$02 = this.viewModel;
                VaultViewModel.runGuardedStatic(this$02, new EntryActionCoroutine(this$02, request2, null, 2));
                return B2.q_2.a;
            }
            default: {
                VaultViewModel this$03 = this.viewModel;
                VaultItem request3 = this.request;
                // This constructor takes the view model second, after a leading null, unlike the
                // four-argument form used above.
                VaultViewModel.runGuardedStatic(this$03, new EntryActionCoroutine(null, this$03, request3));
                VaultViewModel.tickNavigation(this$03);
                return B2.q_2.a;
            }
        }
    }
}
