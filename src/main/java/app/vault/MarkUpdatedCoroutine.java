/*
 * Rewrites the captured record's metadata with a new timestamp. r copies the record through
 * SecureRecord.copy, feeding in the time from VaultViewModel.currentTimeSeconds, and stores the
 * copy with updateEntryMeta. invoke discards r's value and returns Unit.
 */
package app.vault;

import app.vault2.SecureRecord;
import app.vault2.VaultStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class MarkUpdatedCoroutine extends H2.j_2 implements Function2 {
    public final VaultViewModel store;
    public final SecureRecord entry;

    public MarkUpdatedCoroutine(VaultViewModel viewModel, SecureRecord entry, Continuation completion) {
        super(2, completion);
        this.store = viewModel;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        MarkUpdatedCoroutine coroutine = (MarkUpdatedCoroutine) n((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final Continuation n(Continuation completion, Object value) {
        return new MarkUpdatedCoroutine(store, entry, completion);
    }

    @Override
    public final Object r(Object result) {
        S2.a.s0(result);
        VaultStore repository = store.entryRepository;
        long now = VaultViewModel.currentTimeSeconds();
        // now is the only value computed per call. The other arguments and the trailing int
        // constant are the same every time.
        repository.updateEntryMeta(SecureRecord.copy(entry, null, null, null, false, null, 0, 0, now, null, null, false, 0L, 0L, null, false, false, false, false, 16709631));
        return Unit.INSTANCE;
    }
}
