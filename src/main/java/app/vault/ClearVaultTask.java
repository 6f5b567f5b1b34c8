/*
 * Runs one vault-assignment check as a suspendable task. The constructor captures the view model
 * and vault id, n copies them into a fresh task bound to a new continuation, and l builds that
 * copy and runs r with the unit value. r returns unit once VaultViewModel.checkVaultNotAssigned
 * returns without throwing.
 */
package app.vault;

public final class ClearVaultTask extends H2.j_2 implements P2.e_2 {
    public final String $vaultId;
    public final VaultViewModel this$0;

    public ClearVaultTask(kotlin.coroutines.Continuation completion, VaultViewModel viewModel, String vaultId) {
        super(2, completion);
        this.this$0 = viewModel;
        this.$vaultId = vaultId;
    }

    @Override
    public final Object r(Object result) {
        S2.a.s0(result);
        VaultViewModel.checkVaultNotAssigned(this.this$0, this.$vaultId);
        return B2.q_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation completion, Object value) {
        return new ClearVaultTask(completion, this.this$0, this.$vaultId);
    }

    @Override
    public final Object l(Object scope, Object completion) {
        ClearVaultTask task = (ClearVaultTask) n((kotlin.coroutines.Continuation) completion, scope);
        kotlin.Unit unit = B2.q_2.a;
        task.r(unit);
        return unit;
    }
}
