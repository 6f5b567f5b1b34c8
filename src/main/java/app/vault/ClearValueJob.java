/*
 * Runs VaultViewModel.checkVaultNotAssigned with the stored key on a coroutine and finishes with
 * the Unit value. Launching goes through l, which makes a fresh copy bound to the given
 * continuation via n and then runs r on that copy.
 */
package app.vault;

public final class ClearValueJob extends H2.j_2 implements P2.e_2 {
    public final VaultViewModel this$0;
    public final String $key;

    public ClearValueJob(kotlin.coroutines.Continuation continuation, VaultViewModel vaultViewModel, String str) {
        super(2, continuation);
        this.this$0 = vaultViewModel;
        this.$key = str;
    }

    @Override
    public final Object l(Object obj, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        ClearValueJob job = (ClearValueJob) n((kotlin.coroutines.Continuation) continuation, coroutineScope);
        kotlin.Unit unit = B2.q_2.a;
        job.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ClearValueJob(continuation, this.this$0, this.$key);
    }

    @Override
    public final Object r(Object res) {
        S2.a.s0(res);
        // Whatever the check returns is discarded; only its effect on the view model matters here.
        VaultViewModel.checkVaultNotAssigned(this.this$0, this.$key);
        return B2.q_2.a;
    }
}
