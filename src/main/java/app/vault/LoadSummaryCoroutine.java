/*
 * Runs checkIntegrity on the view model's entry repository and returns its result through the
 * usual invoke, n, r sequence. Unlike the neighbouring blocks, the constructor takes the view
 * model before the completion.
 */
package app.vault;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoadSummaryCoroutine extends H2.j_2 implements Function2 {
    public final VaultViewModel store;

    public LoadSummaryCoroutine(VaultViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.store = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((LoadSummaryCoroutine) n((Continuation) completion, coroutineScope)).r(Unit.INSTANCE);
    }

    @Override
    public final Continuation n(Continuation completion, Object value) {
        return new LoadSummaryCoroutine(store, completion);
    }

    @Override
    public final Object r(Object result) {
        S2.a.s0(result);
        return store.entryRepository.checkIntegrity();
    }
}
