package app.vault;

import app.vault2.VaultImport;

/**
 * Stages an import with its JSON through vaultStore2. It returns what stageImportForVerify
 * returns, not B2.q_2.a.
 */
public final class LookupItemJob extends H2.j_2 implements P2.e_2 {
    public final VaultViewModel this$0;
    public final VaultImport $source;
    public final String $json;

    public LookupItemJob(VaultViewModel vaultViewModel, VaultImport sourceStatus, String str, F2.d_2 continuation) {
        super(2, continuation);
        this.this$0 = vaultViewModel;
        this.$source = sourceStatus;
        this.$json = str;
    }

    @Override
    public final Object l(Object obj, Object continuation) {
        Z2.u_2 coroutineScope = (Z2.u_2) obj;
        return ((LookupItemJob) n((F2.d_2) continuation, coroutineScope)).r(B2.q_2.a);
    }

    @Override
    public final F2.d_2 n(F2.d_2 continuation, Object obj) {
        VaultImport sourceStatus = this.$source;
        String str = this.$json;
        return new LookupItemJob(this.this$0, sourceStatus, str, continuation);
    }

    @Override
    public final Object r(Object res) {
        S2.a.s0(res);
        // This uses vaultStore2, not entryRepository.
        return this.this$0.vaultStore2.stageImportForVerify(this.$source, this.$json);
    }
}
