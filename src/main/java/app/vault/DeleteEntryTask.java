/*
 * Passes a captured BackupMode to the entry repository's setUnlockPolicy as a suspendable task. n
 * copies the view model and item into a new task for the given continuation, and l builds that
 * copy and runs r with the unit value. r returns unit after the repository call, and any exception
 * from setUnlockPolicy propagates out of r.
 */
package app.vault;

import app.vault2.BackupMode;

public final class DeleteEntryTask extends H2.j_2 implements P2.e_2 {
    public final BackupMode $item;
    public final VaultViewModel this$0;

    public DeleteEntryTask(VaultViewModel viewModel, BackupMode backupMode, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = viewModel;
        this.$item = backupMode;
    }

    @Override
    public final Object r(Object result) {
        S2.a.s0(result);
        this.this$0.entryRepository.setUnlockPolicy(this.$item);
        return B2.q_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation completion, Object value) {
        return new DeleteEntryTask(this.this$0, this.$item, completion);
    }

    @Override
    public final Object l(Object scope, Object completion) {
        DeleteEntryTask task = (DeleteEntryTask) n((kotlin.coroutines.Continuation) completion, scope);
        kotlin.Unit unit = B2.q_2.a;
        task.r(unit);
        return unit;
    }
}
