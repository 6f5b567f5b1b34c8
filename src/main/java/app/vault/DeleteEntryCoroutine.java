/*
 * Deletes the captured item through the native core by its id and hands the returned bytes to
 * VaultViewModel.lockAfterFailure. It then returns a fresh native summary. invoke rebuilds the
 * instance through n and runs r with Unit.
 */
package app.vault;

import app.vault2.VaultItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import xyz.draretix.peldario.core.NativeCore;

public final class DeleteEntryCoroutine extends H2.j_2 implements Function2 {
    public final VaultItem entry;
    public final VaultViewModel store;

    public DeleteEntryCoroutine(Continuation completion, VaultViewModel viewModel, VaultItem vaultItem) {
        super(2, completion);
        this.entry = vaultItem;
        this.store = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((DeleteEntryCoroutine) n((Continuation) completion, coroutineScope)).r(Unit.INSTANCE);
    }

    @Override
    public final Continuation n(Continuation completion, Object value) {
        VaultItem vaultItem = entry;
        return new DeleteEntryCoroutine(completion, store, vaultItem);
    }

    @Override
    public final Object r(Object result) {
        S2.a.s0(result);
        NativeCore core = NativeCore.INSTANCE;
        byte[] bytes = core.nativeDeleteEntry(entry.id);
        try {
            // lockAfterFailure sees the delete result before the summary is read. C2.n_2.x0 on the
            // bytes in finally runs even if either call throws.
            VaultViewModel.lockAfterFailure(store, bytes);
            return core.nativeSummary();
        } finally {
            C2.n_2.x0(bytes);
        }
    }
}
