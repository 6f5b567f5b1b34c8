/*
 * Saves a list of ImportedCredential values as new Credential records on a coroutine. For each
 * value a fresh id comes from entryRepository.newId. A SecureRecord is built from the title and
 * the organization's folder, tags, favorite flag and expiry. VaultStore.addEntry$default stores
 * that record with the credential's details. Entries are added one at a time in list order, so an
 * exception partway leaves the earlier ones stored.
 */
package app.vault;

import app.vault2.ImportedCredential;
import app.vault2.ItemKind;
import app.vault2.ItemOrganization;
import app.vault2.SecureRecord;
import app.vault2.VaultStore;
import java.util.ArrayList;

/**
 * Stores each imported credential as a new entry.
 */
public final class ImportEntriesJob extends H2.j_2 implements P2.e_2 {
    public final ArrayList $entries;
    public final VaultViewModel this$0;

    public ImportEntriesJob(kotlin.coroutines.Continuation continuation, VaultViewModel vaultViewModel, ArrayList arrayList) {
        super(2, continuation);
        this.$entries = arrayList;
        this.this$0 = vaultViewModel;
    }

    @Override
    public final Object l(Object obj, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        ImportEntriesJob job = (ImportEntriesJob) n((kotlin.coroutines.Continuation) continuation, coroutineScope);
        kotlin.Unit unit = B2.q_2.a;
        job.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        ArrayList arrayList = this.$entries;
        return new ImportEntriesJob(continuation, this.this$0, arrayList);
    }

    @Override
    public final Object r(Object res) {
        S2.a.s0(res);
        for (ImportedCredential entry : (ArrayList<ImportedCredential>) this.$entries) {
            VaultViewModel vaultViewModel = this.this$0;
            // A new id is taken for every entry, so importing the same credential twice creates
            // two separate records.
            String strNewRevisionId = vaultViewModel.entryRepository.newId();
            ItemOrganization organization;
            // The creation and update times come from two separate currentTimeSeconds calls made
            // at save time. Title and organization fields are copied from the import, and the
            // remaining arguments are fixed values.
            VaultStore.addEntry$default(vaultViewModel.entryRepository,
                    new SecureRecord(strNewRevisionId, ItemKind.Credential, entry.title, "", null, true, false, "", 0, 0,
                            VaultViewModel.currentTimeSeconds(), VaultViewModel.currentTimeSeconds(),
                            (organization = entry.organization).folder, organization.tags, organization.favorite,
                            organization.expiresAt, false, false, false, false, 16711680),
                    entry.details, null, 4);
        }
        return B2.q_2.a;
    }
}
