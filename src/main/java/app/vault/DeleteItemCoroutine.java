/*
 * Coroutine that passes one RecoveryEvidence to the view model's
 * entryRepository.saveRecoveryEvidence and yields Unit. Its body matches DiscardItemCoroutine step
 * for step.
 */
package app.vault;

import app.vault2.RecoveryEvidence;

public final class DeleteItemCoroutine extends H2.j_2 implements P2.e_2 {
    public final VaultViewModel store;
    public final RecoveryEvidence entry;

    public DeleteItemCoroutine(VaultViewModel vaultViewModel, RecoveryEvidence recoveryEvidence, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = vaultViewModel;
        this.entry = recoveryEvidence;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        DeleteItemCoroutine coroutine = (DeleteItemCoroutine) n((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj);
        kotlin.Unit unit = B2.q_2.a;
        // r runs synchronously here with the Unit value, and whatever r returns is dropped in
        // favour of Unit.
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        return new DeleteItemCoroutine(this.store, this.entry, continuation);
    }

    @Override
    public final Object r(Object obj) {
        S2.a.s0(obj);
        // Nothing here catches a failing save, so the exception propagates out of l to whoever
        // started the coroutine.
        this.store.entryRepository.saveRecoveryEvidence(this.entry);
        return B2.q_2.a;
    }
}
