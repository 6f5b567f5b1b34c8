/*
 * Counts the records in a vault store whose native entry id is absent from the entry ids of a
 * template summary. The file and the byte payload come through two Ref.ObjectRef holders that are
 * read only when the body runs, so the caller may fill them after building the task. The store is
 * built from the file, unlocked with the bytes and password, verified, listed and compared against
 * a set of template ids. It is locked again in a finally block whether counting succeeds or
 * throws.
 */
package app.vault;

import app.vault2.SecureRecord;
import app.vault2.VaultEntry;
import app.vault2.VaultStore;
import app.vault2.VaultSummary;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import H2.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class CountMissingEntriesTask extends SuspendLambda implements Function2 {
    public final Ref.ObjectRef dataRequest;
    public final Ref.ObjectRef fileRequest;
    public final String password;
    public final VaultSummary template;

    public CountMissingEntriesTask(Ref.ObjectRef objectRef, Ref.ObjectRef objectRef2, String str, VaultSummary vaultSummary, Continuation continuation) {
        super(2, continuation);
        this.fileRequest = objectRef;
        this.dataRequest = objectRef2;
        this.password = str;
        this.template = vaultSummary;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CountMissingEntriesTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        CountMissingEntriesTask task = new CountMissingEntriesTask(this.fileRequest, this.dataRequest, this.password, this.template, continuation);
        return task;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Object regex = VaultStore.hexIdRegex;
        Object value = this.fileRequest.element;
        if (value != null) {
            VaultStore store = new VaultStore((File) value);
            int count;
            try {
                Object bytes = this.dataRequest.element;
                if (bytes != null) {
                    // unlock, verifyAll and listRecords all run inside the try, so lock in the
                    // finally still runs when unlocking or verification fails.
                    store.unlock((byte[]) bytes, this.password);
                    store.verifyAll();
                    Iterable entries = this.template.entries;
                    // LinkedHashSet drops duplicates, so two template entries that share an id are
                    // matched as one id.
                    Collection ids = new LinkedHashSet();
                    count = 0;
                    for (Object item : entries) {
                        Object id = ((VaultEntry) item).id;
                        ids.add(id);
                    }
                    Set<String> templateIds = (Set) ids;
                    List records = store.listRecords();
                    if (!records.isEmpty()) {
                        Iterator it = records.iterator();
                        while (it.hasNext()) {
                            String entryId = ((SecureRecord) it.next()).nativeEntryId;
                            // Records without an id count as missing too
                            if ((entryId == null || !templateIds.contains(entryId)) && ++count < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                } else {
                    // This is thrown inside the try, so the store is still locked by the finally
                    // when no bytes were supplied.
                    throw new IllegalArgumentException("Required value was null.");
                }
            } finally {
                store.lock();
            }
            return new Integer(count);
        } else {
            throw new IllegalArgumentException("Required value was null.");
        }
    }
}
