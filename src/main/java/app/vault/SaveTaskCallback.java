/*
 * Dispatches three four-argument calls by variant. Variant 0 records a pgp or minisign request on
 * MainActivity and opens a file picker through signatureFileLauncher. Variant 1 saves a task
 * workspace and any other variant saves a journal workspace through VaultViewModel.saveItem. Each
 * save builds a SecretDetails holding the workspace text, the encoded workspace and the entry ids
 * found in the text. Each branch casts the field F to the activity or view model it expects.
 */
package app.vault;

import app.vault2.ItemKind;
import app.vault2.ItemOrganization;
import app.vault2.JournalWorkspace;
import app.vault2.SecretDetails;
import app.vault2.TaskWorkspace;
import app.vault2.WorkspaceCodec;

import java.util.List;

import xyz.draretix.peldario.MainActivity;

public final class SaveTaskCallback extends Q2.h_2 implements P2.g_2 {
    /**
     * Chooses the branch in h; the other constructor arguments go to the superclass unchanged.
     */
    public final int variant;

    public SaveTaskCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, flags, owner, receiver, name, signature);
        this.variant = variant;
    }

    @Override
    public final Object h(Object first, Object second, Object third, Object fourth) {
        kotlin.Unit unit = B2.q_2.a;
        Object receiver = F;
        switch (variant) {
            case 0:
                {
                    String format = (String) first;
                    String keyData = (String) second;
                    String reference = (String) third;
                    P2.c_2 callback = P2.c_2.of((kotlin.jvm.functions.Function1) fourth);
                    MainActivity activity = (MainActivity) receiver;
                    // Only "pgp" and "minisign" are accepted, and neither keyData nor reference
                    // may satisfy Y2.j_2.R0. Otherwise nothing is stored or launched and the call
                    // just returns unit.
                    if (C2.K_2.W(new String[]{"pgp", "minisign"}).contains(format) && !Y2.j_2.R0(keyData) && !Y2.j_2.R0(reference)) {
                        // The three strings and the callback stay on the activity until they are
                        // cleared, so a second request overwrites a pending one.
                        activity.exportName = format;
                        activity.exportPath = keyData;
                        activity.restoreName = reference;
                        activity.restore = callback;
                        Object launchResult;
                        try {
                            activity.filePickerOpen = true;
                            activity.signatureFileLauncher.launch(new String[]{"*/*"});
                            launchResult = unit;
                        } catch (Throwable th) {
                            launchResult = S2.a.I(th);
                        }
                        // Launch failed: drop the pending verification
                        if (B2.k_2.a(launchResult) != null) {
                            activity.filePickerOpen = false;
                            activity.exportName = null;
                            activity.exportPath = null;
                            activity.restoreName = null;
                            activity.restore = null;
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    String title = (String) first;
                    TaskWorkspace taskWorkspace = (TaskWorkspace) second;
                    ItemOrganization itemOrganization = (ItemOrganization) third;
                    P2.a onSaved = (P2.a) fourth;
                    VaultViewModel viewModel = (VaultViewModel) receiver;
                    ItemKind kind = ItemKind.Task;
                    // encodeTask gives the stored form of the whole workspace, while
                    // extractEntryIds scans only its text; the resulting ids go into the details
                    // as tags.
                    String encoded = WorkspaceCodec.encodeTask(taskWorkspace);
                    List tags = WorkspaceCodec.extractEntryIds(taskWorkspace.text);
                    String text = taskWorkspace.text;
                    // saveItem receives the kind, title, new details, null, organization, a
                    // message key and a completion action. For tasks the action is a
                    // TaskSavedAction wrapping the view model, onSaved, the title and the
                    // workspace.
                    viewModel.saveItem(kind, title,
                            new SecretDetails(null, null, null, text, null, null, 0, 0, null, null, null, null, null, null, null,
                            null, 0, 0L, encoded, tags, 1048567), null, itemOrganization, "msg_task_saved", new TaskSavedAction(viewModel, onSaved, title, taskWorkspace, 0));
                    return unit;
                }
            default:
                {
                    String title = (String) first;
                    JournalWorkspace journalWorkspace = (JournalWorkspace) second;
                    ItemOrganization itemOrganization = (ItemOrganization) third;
                    P2.a onSaved = (P2.a) fourth;
                    VaultViewModel viewModel = (VaultViewModel) receiver;
                    ItemKind kind = ItemKind.Journal;
                    String encoded = WorkspaceCodec.encodeJournal(journalWorkspace);
                    List tags = WorkspaceCodec.extractEntryIds(journalWorkspace.text);
                    String text = journalWorkspace.text;
                    // Journals follow the same path as tasks but hand onSaved straight to
                    // saveItem, with no wrapping action, and use the journal message key.
                    viewModel.saveItem(kind, title,
                            new SecretDetails(null, null, null, text, null, null, 0, 0, null, null, null, null, null, null, null,
                            null, 0, 0L, encoded, tags, 1048567), null, itemOrganization, "msg_journal_saved", onSaved);
                    return unit;
                }
        }
    }
}
