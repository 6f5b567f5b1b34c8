/*
 * Stages an import source and its JSON for verification through the view model's vaultRepository
 * on a coroutine. l builds a copy for the continuation with n and runs r at once. It passes back
 * whatever stageImportForVerify returns instead of a fixed Unit.
 */
package app.vault;

import app.vault2.VaultImport;

public final class LookupItemJob extends H2.j_2 implements P2.e_2 {
    public final VaultViewModel this$0;
    public final VaultImport $source;
    public final String $json;

    public LookupItemJob(VaultViewModel vaultViewModel, VaultImport sourceStatus, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = vaultViewModel;
        this.$source = sourceStatus;
        this.$json = str;
    }

    @Override
    public final Object l(Object obj, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((LookupItemJob) n((kotlin.coroutines.Continuation) continuation, coroutineScope)).r(B2.q_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        VaultImport sourceStatus = this.$source;
        String str = this.$json;
        return new LookupItemJob(this.this$0, sourceStatus, str, continuation);
    }

    @Override
    public final Object r(Object res) {
        S2.a.s0(res);
        // An exception from staging leaves r directly and reaches whoever runs this job.
        return this.this$0.vaultRepository.stageImportForVerify(this.$source, this.$json);
    }
}
