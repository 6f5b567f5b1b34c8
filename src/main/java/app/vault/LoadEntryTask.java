/*
 * Runs VaultViewModel.ensureEntry for one captured VaultItem as a suspendable task and returns
 * whatever that call returns, instead of unit. n copies the view model and entry into a task for a
 * new continuation, and l builds that copy and returns r's result directly.
 */
package app.vault;

import app.vault2.VaultItem;

public final class LoadEntryTask extends H2.j_2 implements P2.e_2 {
    public final VaultItem $entry;
    public final VaultViewModel this$0;

    public LoadEntryTask(kotlin.coroutines.Continuation completion, VaultViewModel viewModel, VaultItem vaultItem) {
        super(2, completion);
        this.this$0 = viewModel;
        this.$entry = vaultItem;
    }

    @Override
    public final Object r(Object result) {
        S2.a.s0(result);
        return VaultViewModel.ensureEntry(this.this$0, this.$entry);
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation completion, Object value) {
        return new LoadEntryTask(completion, this.this$0, this.$entry);
    }

    @Override
    public final Object l(Object scope, Object completion) {
        return ((LoadEntryTask) n((kotlin.coroutines.Continuation) completion, scope)).r(B2.q_2.a);
    }
}
