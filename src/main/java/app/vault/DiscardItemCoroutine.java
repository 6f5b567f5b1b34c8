/*
 * Coroutine that hands one RecoveryEvidence to entryRepository.saveRecoveryEvidence on the
 * captured view model and then yields Unit, doing the same work as DeleteItemCoroutine.
 */
package app.vault;

import app.vault2.RecoveryEvidence;

public final class DiscardItemCoroutine extends H2.j_2 implements P2.e_2 {
    public final VaultViewModel store;
    public final RecoveryEvidence entry;

    public DiscardItemCoroutine(VaultViewModel vaultViewModel, RecoveryEvidence recoveryEvidence, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = vaultViewModel;
        this.entry = recoveryEvidence;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        DiscardItemCoroutine coroutine = (DiscardItemCoroutine) n((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj);
        kotlin.Unit unit = B2.q_2.a;
        // l creates a fresh instance through n, runs its r at once and returns Unit regardless of
        // r's value.
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        return new DiscardItemCoroutine(this.store, this.entry, continuation);
    }

    @Override
    public final Object r(Object obj) {
        S2.a.s0(obj);
        // A save that throws is not caught, so the failure reaches the caller of l.
        this.store.entryRepository.saveRecoveryEvidence(this.entry);
        return B2.q_2.a;
    }
}
