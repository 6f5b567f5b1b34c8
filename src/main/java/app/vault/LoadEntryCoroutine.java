/*
 * Runs VaultViewModel.ensureEntry for one captured item and returns its result. l builds a fresh
 * instance through n, which carries over the view model and item with the new continuation, then
 * runs r on it.
 */
package app.vault;

import app.vault2.VaultItem;
import functions.SuspendFunction2;
import results.ResultUtils;

public final class LoadEntryCoroutine extends H2.j_2 implements SuspendFunction2 {
    public final VaultItem $item;
    public final VaultViewModel viewModel;

    public LoadEntryCoroutine(kotlin.coroutines.Continuation continuation, VaultViewModel vaultViewModel, VaultItem vaultItem) {
        super(2, continuation);
        this.viewModel = vaultViewModel;
        this.$item = vaultItem;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((LoadEntryCoroutine) n((kotlin.coroutines.Continuation) obj2, coroutineScope)).r(B2.q_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        // The new instance shares the view model and item with this one and takes the given
        // continuation.
        return new LoadEntryCoroutine(continuation, this.viewModel, this.$item);
    }

    @Override
    public final Object r(Object obj) {
        ResultUtils.s0(obj);
        return VaultViewModel.ensureEntry(this.viewModel, this.$item);
    }
}
