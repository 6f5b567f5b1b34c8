/*
 * Removes, as a suspendable task, every guardian profile whose id equals the given id from the
 * stored assurance state. r locks the entry repository and rejects an id that fails
 * VaultStore.hexIdRegex. It then reads the assurance state, keeps the other profiles in their
 * original order and writes back a copy holding the filtered list. n and l rebuild and run the
 * task around a new continuation.
 */
package app.vault;

import app.vault2.AssuranceState;
import app.vault2.GuardianProfile;
import app.vault2.VaultStore;

import java.util.ArrayList;

public final class RemoveEntryById extends H2.j_2 implements P2.e_2 {
    public final String $id;
    public final VaultViewModel this$0;

    public RemoveEntryById(kotlin.coroutines.Continuation completion, VaultViewModel viewModel, String id) {
        super(2, completion);
        this.this$0 = viewModel;
        this.$id = id;
    }

    @Override
    public final Object r(Object result) {
        S2.a.s0(result);
        VaultStore entryRepository = this.this$0.entryRepository;
        String id = this.$id;
        // Holding the repository monitor across the read and the write stops other code locked on
        // the same repository from writing in between.
        synchronized (entryRepository) {
            if (!VaultStore.hexIdRegex.c(id)) {
                // A malformed id throws before anything is read or written.
                throw new IllegalArgumentException("Failed requirement.");
            }
            AssuranceState assuranceState = entryRepository.readAssurance();
            Iterable guardianProfiles = assuranceState.guardianProfiles;
            ArrayList arrayList = new ArrayList<>();
            // An id that matches no profile leaves the list unchanged, and the state is still
            // written back.
            for (Object profile : guardianProfiles) {
                if (!((GuardianProfile) profile).id.equals(id)) {
                    arrayList.add(profile);
                }
            }
            entryRepository.writeAssurance(AssuranceState.copy$default(assuranceState, arrayList, null, 5));
        }
        return B2.q_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation completion, Object value) {
        return new RemoveEntryById(completion, this.this$0, this.$id);
    }

    @Override
    public final Object l(Object scope, Object completion) {
        RemoveEntryById task = (RemoveEntryById) n((kotlin.coroutines.Continuation) completion, scope);
        kotlin.Unit unit = B2.q_2.a;
        task.r(unit);
        return unit;
    }
}
