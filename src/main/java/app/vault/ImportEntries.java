/*
 * Coroutine body that turns each WorkspaceImportItem into a secure-note entry in the view model's
 * VaultStore. Each entry is filed under a folder derived from the item's source path, and its new
 * id is recorded in the caller-supplied importedIds list as a side effect. Items are handled in
 * list order, and each one takes its own timestamp from currentTimeSeconds; invoke itself returns
 * only Unit.
 */
package app.vault;

import app.vault2.ItemKind;
import app.vault2.NoteWorkspace;
import app.vault2.SecretDetails;
import app.vault2.SecureRecord;
import app.vault2.VaultStore;
import app.vault2.WorkspaceCodec;
import app.vault2.WorkspaceImportItem;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import H2.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ImportEntries extends SuspendLambda implements Function2 {
    public final List items;
    public final VaultViewModel repository;
    public final ArrayList importedIds;

    public ImportEntries(List items, VaultViewModel repository, ArrayList importedIds, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.repository = repository;
        this.importedIds = importedIds;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImportEntries importEntries = (ImportEntries) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        importEntries.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImportEntries(this.items, this.repository, this.importedIds, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        S2.a.s0(obj);
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            WorkspaceImportItem item = (WorkspaceImportItem) iterator.next();
            VaultViewModel repository = this.repository;
            long now = VaultViewModel.currentTimeSeconds();
            String id = repository.entryRepository.newId();
            String folder = Y2.j_2.f1(item.sourcePath, '/', "Imports");
            // Folder derivation: the f1 result, which has "Imports" as its fallback, is dropped
            // when J0 rejects the source path. A kept value goes through g1 with 80, a null
            // becomes the empty string, and when R0 holds for the result the folder becomes
            // "Imports".
            if (!Y2.j_2.J0(item.sourcePath, '/')) {
                folder = null;
            }
            if (folder != null) {
                folder = Y2.j_2.g1(folder, 80);
            } else {
                folder = null;
            }
            if (folder == null) {
                folder = "";
            }
            if (Y2.j_2.R0(folder)) {
                folder = "Imports";
            }
            VaultStore entryRepository = repository.entryRepository;
            // The created and updated times are both set to now, the title goes through g1 with
            // 160, and the record is tagged with S2.a.a0("imported").
            SecureRecord record = new SecureRecord(id, ItemKind.SecureNote, Y2.j_2.g1(item.title, 160), "", null, true, false, "", 0, 0, now, now, folder, S2.a.a0("imported"), false, 0L, false, false, false, false, 16760832);
            Y2.i_2 pattern = WorkspaceCodec.entryLinkPattern;
            String markdown = item.markdown;
            String content = WorkspaceCodec.encodeNote(new NoteWorkspace(markdown));
            // The markdown is stored twice, once raw and once as an encoded NoteWorkspace,
            // together with the entry ids extracted from it.
            SecretDetails secretDetails = new SecretDetails(null, null, null, markdown, null, null, 0, 0, null, null, null, null, null, null, null, null, 0, 0L, content, WorkspaceCodec.extractEntryIds(markdown), 1048567);
            VaultStore.addEntry$default(entryRepository, record, secretDetails, null, 4);
            // The id is added only after addEntry returns. If an item throws, the loop stops, and
            // importedIds lists exactly the entries that were added before it.
            this.importedIds.add(id);
        }
        return Unit.INSTANCE;
    }
}
