package app.vault;

/**
 * Runs checkVaultNotAssigned with the captured key and completes with B2.q_2.a.
 */
public final class ClearValueJob extends H2.j_2 implements P2.e_2 {
    public final VaultViewModel this$0;
    public final String $key;

    /**
     * Unlike most jobs here, the continuation comes first in this constructor, and n keeps that
     * order.
     */
    public ClearValueJob(F2.d_2 continuation, VaultViewModel vaultViewModel, String str) {
        super(2, continuation);
        this.this$0 = vaultViewModel;
        this.$key = str;
    }

    @Override
    public final Object l(Object obj, Object continuation) {
        Z2.u_2 coroutineScope = (Z2.u_2) obj;
        ClearValueJob job = (ClearValueJob) n((F2.d_2) continuation, coroutineScope);
        kotlin.Unit unit = B2.q_2.a;
        job.r(unit);
        return unit;
    }

    @Override
    public final F2.d_2 n(F2.d_2 continuation, Object obj) {
        return new ClearValueJob(continuation, this.this$0, this.$key);
    }

    @Override
    public final Object r(Object res) {
        S2.a.s0(res);
        VaultViewModel.checkVaultNotAssigned(this.this$0, this.$key);
        return B2.q_2.a;
    }
}
