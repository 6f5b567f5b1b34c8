/*
 * Turns the view model's entries into credential fingerprints. r passes getEntries through
 * CollectionUtils.L0 and X2.h_2.T with ByteFormatter(7). It hands the outcome to X2.h_2.Y with an
 * EntryActionHandler in branch 8, which reads an entry's details and fingerprints url, username
 * and password, and returns what X2.h_2.b0 builds.
 */
package app.vault;

import collectionutils.CollectionUtils;
import formatting.ByteFormatter;
import functions.SuspendFunction2;
import results.ResultUtils;

public final class LoadEntriesCoroutine extends H2.j_2 implements SuspendFunction2 {
    public Object scope;
    public final VaultViewModel viewModel;

    public LoadEntriesCoroutine(VaultViewModel vaultViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = vaultViewModel;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((LoadEntriesCoroutine) n((kotlin.coroutines.Continuation) obj2, coroutineScope)).r(B2.q_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        LoadEntriesCoroutine loadEntriesCoroutine = new LoadEntriesCoroutine(this.viewModel, continuation);
        // The scope passed in by l is kept on the new instance because r needs it to build the
        // handler.
        loadEntriesCoroutine.scope = obj;
        return loadEntriesCoroutine;
    }

    @Override
    public final Object r(Object obj) {
        ResultUtils.s0(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        VaultViewModel vaultViewModel = this.viewModel;
        return X2.h_2.b0(X2.h_2.Y(X2.h_2.T(CollectionUtils.L0(vaultViewModel.getEntries()), new ByteFormatter(7)), new EntryActionHandler(coroutineScope, vaultViewModel)));
    }
}
