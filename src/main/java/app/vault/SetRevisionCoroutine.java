/*
 * Restores a stored revision of an item. Holding the repository's monitor, r looks up the item's
 * record by id in the open vault's metadata and finds the revision with the captured id. It then
 * reads that revision's secret and writes the record back with the revision's title, a fresh
 * timestamp and that secret. If either lookup fails, it throws IllegalStateException before
 * anything is written.
 */
package app.vault;

import app.vault2.RecordRevision;
import app.vault2.SecretDetails;
import app.vault2.SecureRecord;
import app.vault2.VaultItem;
import app.vault2.VaultStore;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SetRevisionCoroutine extends H2.j_2 implements Function2 {
    public final VaultViewModel store;
    public final VaultItem entry;
    public final String revisionId;

    public SetRevisionCoroutine(VaultViewModel viewModel, VaultItem vaultItem, String revisionId, Continuation completion) {
        super(2, completion);
        this.store = viewModel;
        this.entry = vaultItem;
        this.revisionId = revisionId;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        SetRevisionCoroutine coroutine = (SetRevisionCoroutine) n((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final Continuation n(Continuation completion, Object value) {
        VaultItem vaultItem = entry;
        String revision = revisionId;
        return new SetRevisionCoroutine(store, vaultItem, revision, completion);
    }

    @Override
    public final Object r(Object result) {
        S2.a.s0(result);
        VaultStore repository = store.entryRepository;
        String entryId = entry.id;
        String revision = revisionId;
        // Holding the lock across lookup, readRevision and updateEntry stops other code that
        // synchronizes on the same repository from changing the record between the read and the
        // write.
        synchronized (repository) {
            Intrinsics.checkNotNullParameter(entryId, "id");
            Intrinsics.checkNotNullParameter(revision, "revisionId");
            Iterator iterator = repository.requireOpenVault().metadata.records.iterator();
            Object o1;
            Object o2;
            do {
                boolean hasNext = iterator.hasNext();
                // o1 is cleared on every pass, so it enters the revision search below as null and
                // stays null if no revision matches.
                o1 = null;
                if (!hasNext) {
                    o2 = null;
                    break;
                }
                o2 = iterator.next();
            } while (!Intrinsics.areEqual(((SecureRecord) o2).id, entryId));
            SecureRecord record = (SecureRecord) o2;
            if (record == null) {
                throw new IllegalStateException("Eintrag wurde nicht gefunden");
            }
            Iterator iterator1 = record.revisions.iterator();
            while (iterator1.hasNext()) {
                Object o3;
                Object o4 = o3 = iterator1.next();
                if (Intrinsics.areEqual(((RecordRevision) o3).id, revision)) {
                    o1 = o4;
                    break;
                }
            }
            RecordRevision found = (RecordRevision) o1;
            if (found == null) {
                throw new IllegalStateException("Version wurde nicht gefunden");
            }
            // The secret is read only after both ids are confirmed, so a missing entry or revision
            // never reaches readRevision.
            SecretDetails secret = repository.readRevision(entryId, revision);
            // The time is whole seconds by integer division, e.g. 12,999 ms becomes 12. The
            // revision's title and this time are the only new values in the copy.
            repository.updateEntry(SecureRecord.copy(record, null, found.title, null, false, null, 0, 0, System.currentTimeMillis() / 1000L, null, null, false, 0L, 0L, null, false, false, false, false, 16775163), secret);
        }
        return Unit.INSTANCE;
    }
}
