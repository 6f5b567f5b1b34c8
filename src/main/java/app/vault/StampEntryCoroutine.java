/*
 * Writes a time-stamped copy of one SecureRecord back through the view model's entry store. r
 * takes two clock readings, puts them in the same copy slots EntryActionHandler branch 1 uses, and
 * passes the copy to updateEntryMeta.
 */
package app.vault;

import app.vault2.SecureRecord;
import app.vault2.VaultStore;
import functions.SuspendFunction2;
import results.ResultUtils;

public final class StampEntryCoroutine extends H2.j_2 implements SuspendFunction2 {
    public final SecureRecord $entry;
    public final VaultViewModel viewModel;

    public StampEntryCoroutine(VaultViewModel vaultViewModel, SecureRecord secureRecord, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = vaultViewModel;
        this.$entry = secureRecord;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        StampEntryCoroutine stampEntryCoroutine = (StampEntryCoroutine) n((kotlin.coroutines.Continuation) obj2, coroutineScope);
        kotlin.Unit unit = B2.q_2.a;
        // r's return value is discarded, and l always returns the unit value itself.
        stampEntryCoroutine.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        return new StampEntryCoroutine(this.viewModel, this.$entry, continuation);
    }

    @Override
    public final Object r(Object obj) {
        ResultUtils.s0(obj);
        VaultStore vaultStore = this.viewModel.entryRepository;
        // The first reading fills the thirteenth copy slot and the second fills the eighth; the
        // reads are separate, so they can differ by a second when a boundary passes between them.
        long currentTimeSeconds = VaultViewModel.currentTimeSeconds();
        long currentTimeSeconds2 = VaultViewModel.currentTimeSeconds();
        vaultStore.updateEntryMeta(SecureRecord.copy(this.$entry, null, null, null, false, null, 0, 0, currentTimeSeconds2, null, null, false, 0L, currentTimeSeconds, null, false, false, false, false, 16709631));
        return B2.q_2.a;
    }
}
