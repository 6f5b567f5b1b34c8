/*
 * Works as a suspend-style block: invoke builds a fresh instance bound to the given completion and
 * runs its body with Unit. The body returns VaultViewModel.ensureEntry for the captured view model
 * and item.
 */
package app.vault;

import app.vault2.VaultItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ComputeEntryCoroutine extends H2.j_2 implements Function2 {
    public final VaultViewModel store;
    public final VaultItem entry;

    public ComputeEntryCoroutine(Continuation completion, VaultViewModel viewModel, VaultItem vaultItem) {
        super(2, completion);
        this.store = viewModel;
        this.entry = vaultItem;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // The body runs on the copy that n creates, tied to the given completion, and r's result
        // is returned unchanged.
        return ((ComputeEntryCoroutine) n((Continuation) completion, coroutineScope)).r(Unit.INSTANCE);
    }

    @Override
    public final Continuation n(Continuation completion, Object value) {
        // The value argument (the scope) is ignored; only the captured view model and item carry
        // over.
        return new ComputeEntryCoroutine(completion, store, entry);
    }

    @Override
    public final Object r(Object result) {
        S2.a.s0(result);
        return VaultViewModel.ensureEntry(store, entry);
    }
}
