/*
 * Records a passkey use as a suspendable task. r first calls refreshEntries on the captured view
 * model, then logs the "passkey_used" event through logEventDefault, and returns unit. n rebuilds
 * the task around a new continuation, and l runs that copy's r with the unit value.
 */
package app.vault;

public final class MarkPasskeyUsed extends H2.j_2 implements P2.e_2 {
    public final VaultViewModel this$0;

    public MarkPasskeyUsed(VaultViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object r(Object result) {
        S2.a.s0(result);
        VaultViewModel viewModel = this.this$0;
        viewModel.refreshEntries();
        VaultViewModel.logEventDefault(viewModel, "passkey_used", null, null, 14);
        return B2.q_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation completion, Object value) {
        return new MarkPasskeyUsed(this.this$0, completion);
    }

    @Override
    public final Object l(Object scope, Object completion) {
        MarkPasskeyUsed task = (MarkPasskeyUsed) n((kotlin.coroutines.Continuation) completion, scope);
        kotlin.Unit unit = B2.q_2.a;
        task.r(unit);
        return unit;
    }
}
