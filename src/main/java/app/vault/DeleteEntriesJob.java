/*
 * Rewrites stored entry metadata for a set of ids on a coroutine. Each id is looked up in the view
 * model's entryRepository, and the record is passed through the caller's transform. The returned
 * record is written back with updateEntryMeta. Ids without a stored record are skipped without any
 * error, and the job ends with the Unit value.
 */
package app.vault;

import app.vault2.SecureRecord;
import java.util.List;
import java.util.Set;

/**
 * Applies the transform to the stored metadata of at most the first 500 given entries.
 */
public final class DeleteEntriesJob extends H2.j_2 implements P2.e_2 {
    public final Set $ids;
    public final VaultViewModel this$0;
    public final P2.c_2 $transform;

    public DeleteEntriesJob(Set set, VaultViewModel vaultViewModel, P2.c_2 function1, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$ids = set;
        this.this$0 = vaultViewModel;
        this.$transform = function1;
    }

    @Override
    public final Object l(Object obj, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        DeleteEntriesJob job = (DeleteEntriesJob) n((kotlin.coroutines.Continuation) continuation, coroutineScope);
        kotlin.Unit unit = B2.q_2.a;
        job.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        VaultViewModel vaultViewModel = this.this$0;
        P2.c_2 function1 = this.$transform;
        return new DeleteEntriesJob(this.$ids, vaultViewModel, function1, continuation);
    }

    @Override
    public final Object r(Object res) {
        S2.a.s0(res);
        // The id set passes through a helper with the limit 500 before iteration. The ids that
        // come out are handled one at a time in that order.
        for (String str : (List<String>) C2.p_2.e1((Iterable) this.$ids, 500)) {
            VaultViewModel vaultViewModel = this.this$0;
            SecureRecord entry = vaultViewModel.entryRepository.findRecord(str);
            if (entry != null) {
                // The transform's output is cast to SecureRecord, so it must return a record. Each
                // write happens on its own, so a failure partway leaves earlier ids already
                // updated.
                vaultViewModel.entryRepository.updateEntryMeta((SecureRecord) this.$transform.a(entry));
            }
        }
        return B2.q_2.a;
    }
}
