/*
 * Coroutine whose r returns VaultViewModel.ensureEntry for the captured view model and VaultItem.
 * l builds a fresh copy through n and returns r's result directly, so the caller gets that value.
 */
package app.vault;

import app.vault2.VaultItem;

public final class ResolveEntryCoroutine extends H2.j_2 implements P2.e_2 {
    public final VaultViewModel store;
    public final VaultItem entry;

    public ResolveEntryCoroutine(kotlin.coroutines.Continuation continuation, VaultViewModel vaultViewModel, VaultItem vaultItem) {
        super(2, continuation);
        this.store = vaultViewModel;
        this.entry = vaultItem;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        return ((ResolveEntryCoroutine) n((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).r(B2.q_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ResolveEntryCoroutine(continuation, this.store, this.entry);
    }

    @Override
    public final Object r(Object obj) {
        S2.a.s0(obj);
        // An exception from ensureEntry is not caught and propagates out of l unchanged.
        return VaultViewModel.ensureEntry(this.store, this.entry);
    }
}
