/*
 * Stages a VaultImport for verification as a suspendable task. r calls the repository's
 * stageImportForVerify with the captured query and vault id and returns its result unchanged. n
 * copies the view model, query and vault id into a task bound to a new continuation, and l returns
 * the copy's r result.
 */
package app.vault;

import app.vault2.VaultImport;

public final class QueryRecordTask extends H2.j_2 implements P2.e_2 {
    public final VaultImport $query;
    public final String $vaultId;
    public final VaultViewModel this$0;

    public QueryRecordTask(VaultViewModel viewModel, VaultImport query, String vaultId, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = viewModel;
        this.$query = query;
        this.$vaultId = vaultId;
    }

    @Override
    public final Object r(Object result) {
        S2.a.s0(result);
        return this.this$0.vaultRepository.stageImportForVerify(this.$query, this.$vaultId);
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation completion, Object value) {
        return new QueryRecordTask(this.this$0, this.$query, this.$vaultId, completion);
    }

    @Override
    public final Object l(Object scope, Object completion) {
        return ((QueryRecordTask) n((kotlin.coroutines.Continuation) completion, scope)).r(B2.q_2.a);
    }
}
