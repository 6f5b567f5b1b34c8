/*
 * Toggles the favorite flag of one SecureRecord and saves the new copy through the view model's
 * entryRepository.updateEntryMeta, yielding Unit.
 */
package app.vault;

import app.vault2.SecureRecord;
import app.vault2.VaultStore;

public final class SetFlagCoroutine extends H2.j_2 implements P2.e_2 {
    public final VaultViewModel store;
    public final SecureRecord settings;

    public SetFlagCoroutine(VaultViewModel vaultViewModel, SecureRecord secureRecord, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = vaultViewModel;
        this.settings = secureRecord;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        SetFlagCoroutine coroutine = (SetFlagCoroutine) n((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj);
        kotlin.Unit unit = B2.q_2.a;
        // l runs r with the Unit value and returns Unit, ignoring what r produced.
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        return new SetFlagCoroutine(this.store, this.settings, continuation);
    }

    @Override
    public final Object r(Object obj) {
        S2.a.s0(obj);
        VaultStore vaultStore = this.store.entryRepository;
        SecureRecord secureRecord = this.settings;
        // The saved copy has favorite inverted and a timestamp from
        // VaultViewModel.currentTimeSeconds. A record with favorite true is written back as false,
        // and running the coroutine again on that saved copy makes it true.
        vaultStore.updateEntryMeta(SecureRecord.copy(secureRecord, null, null, null, false, null, 0, 0, VaultViewModel.currentTimeSeconds(), null, null, !secureRecord.favorite, 0L, 0L, null, false, false, false, false, 16758783));
        return B2.q_2.a;
    }
}
