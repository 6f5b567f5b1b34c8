/*
 * Rebuilds the stored guardian profiles around one GuardianProfile while holding the VaultStore
 * lock. r validates the profile and reads the assurance state. It then drops every profile whose
 * id equals the given one. What remains is combined with the given profile through C2.p_2 helpers
 * that take SortComparator(4) and 32, and the rebuilt state is written back.
 */
package app.vault;

import java.util.ArrayList;

import app.vault2.AssuranceState;
import app.vault2.GuardianProfile;
import app.vault2.SortComparator;
import app.vault2.VaultStore;

public final class RemoveEntryCoroutine extends H2.j_2 implements P2.e_2 {
    public final VaultViewModel store;
    public final GuardianProfile entry;

    public RemoveEntryCoroutine(VaultViewModel vaultViewModel, GuardianProfile guardianProfile, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = vaultViewModel;
        this.entry = guardianProfile;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        RemoveEntryCoroutine coroutine = (RemoveEntryCoroutine) n((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj);
        kotlin.Unit unit = B2.q_2.a;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        return new RemoveEntryCoroutine(this.store, this.entry, continuation);
    }

    @Override
    public final Object r(Object obj) {
        S2.a.s0(obj);
        VaultStore vaultStore = this.store.entryRepository;
        GuardianProfile guardianProfile = this.entry;
        // Holding the store's monitor keeps the read, filter and write as one step against other
        // code that locks the same VaultStore.
        synchronized (vaultStore) {
            // Validation runs before the read, so a rejected profile leaves the stored state
            // untouched.
            VaultStore.validateGuardianProfile(guardianProfile);
            AssuranceState assuranceState = vaultStore.readAssurance();
            Iterable iterable = assuranceState.guardianProfiles;
            ArrayList result = new ArrayList();
            for (Object element : iterable) {
                // Ids are compared with equals, so every matching profile is dropped, not just the
                // first. With stored profiles a, b and a2 where a and a2 share the given id, only
                // b survives the filter.
                if (!((GuardianProfile) element).id.equals(guardianProfile.id)) {
                    result.add(element);
                }
            }
            // The filtered list, not the original iterable, feeds the rebuilt state, which
            // copy$default derives from the assurance state read above.
            vaultStore.writeAssurance(AssuranceState.copy$default(assuranceState, C2.p_2.e1(C2.p_2.d1(C2.p_2.a1(result, guardianProfile), new SortComparator(4)), 32), null, 5));
        }
        return B2.q_2.a;
    }
}
