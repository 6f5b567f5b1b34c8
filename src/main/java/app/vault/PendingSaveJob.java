package app.vault;

import app.vault2.VaultItem;

/**
 * Coroutine body that asks the repository to delete the given entry's record (the record step
 * of the delete in EntryActionCoroutine).
 */
public final class PendingSaveJob extends H2.j_2 implements P2.e_2 {
    public final VaultViewModel workspace;
    public final VaultItem note;

    public PendingSaveJob(kotlin.coroutines.Continuation continuation, VaultViewModel workspace, VaultItem note) {
        super(2, continuation);
        this.workspace = workspace;
        this.note = note;
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        PendingSaveJob job = (PendingSaveJob) n((kotlin.coroutines.Continuation) continuation, coroutineScope);
        kotlin.Unit unit = B2.q_2.a;
        // The result of r is ignored, and unit is always returned.
        job.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object value) {
        return new PendingSaveJob(continuation, this.workspace, this.note);
    }

    @Override
    public final Object r(Object result) {
        S2.a.s0(result);
        // Only the entry's id is passed to deleteEntry.
        this.workspace.entryRepository.deleteEntry(this.note.id);
        return B2.q_2.a;
    }
}
