/*
 * Adapts two view-model operations on one vault item to the two-argument l. Variant 0 restores a
 * revision by id through runGuardedStatic, and any other variant launches a RevealWordJob for a
 * word index. Both return B2.q_2.a as soon as that call or launch returns.
 */
package app.vault.ui;

import app.vault.RevealWordJob;
import app.vault.VaultSuspendAction;
import app.vault.VaultViewModel;
import app.vault2.VaultItem;
import kotlin.jvm.internal.Intrinsics;

public final class RevisionRestoreWordRevealAction implements P2.e_2 {

    public final int variant;

    public final VaultViewModel viewModel;
    public final VaultItem item;

    public RevisionRestoreWordRevealAction(VaultViewModel vaultViewModel, VaultItem vaultItem, int i) {
        this.variant = i;
        this.viewModel = vaultViewModel;
        this.item = vaultItem;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        int i = this.variant;
        VaultItem vaultItem = this.item;
        VaultViewModel vaultViewModel = this.viewModel;
        switch (i) {
            case 0:
                String revisionId = (String) obj;
                P2.a callback = (P2.a) obj2;
                Intrinsics.checkNotNullParameter(revisionId, "revisionId");
                Intrinsics.checkNotNullParameter(callback, "callback");
                // getClass() throws NullPointerException if the view model is null, before any
                // action is built.
                vaultViewModel.getClass();
                VaultViewModel.runGuardedStatic(vaultViewModel, new VaultSuspendAction(vaultViewModel, callback, vaultItem, revisionId, null));
                return B2.q_2.a;
            default:
                int iIntValue = ((Integer) obj).intValue();
                P2.c_2 callback2 = (P2.c_2) obj2;
                Intrinsics.checkNotNullParameter(callback2, "callback");
                vaultViewModel.getClass();
                String id = vaultItem.id;
                Intrinsics.checkNotNullParameter(id, "entryId");
                // Launched through Z2.w_2.q on the scope from androidx.lifecycle.J.h, with
                // Z2.C_2.a and 2 as the other arguments. The job receives the item id, the index,
                // the view model and the callback.
                Z2.w_2.q(androidx.lifecycle.J.h(vaultViewModel), Z2.C_2.a, null, new RevealWordJob(id, iIntValue, vaultViewModel, callback2, null), 2);
                return B2.q_2.a;
        }
    }
}
