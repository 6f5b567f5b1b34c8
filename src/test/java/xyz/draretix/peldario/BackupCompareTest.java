/*
 * Exports a manual backup of two saved credentials, then changes the vault so it differs from that
 * backup. Using the same backup bytes, it runs the compare job and then the merge job through
 * MainActivity's action references and the document-open helper. Both jobs run in the background,
 * so the test polls view-model state until a result is set and operationInProgress clears before
 * checking it.
 */
package xyz.draretix.peldario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.passkey.CredentialKey;
import app.passkey.CredentialStore;
import app.peldario.actions.MainActionHandler;
import app.vault2.AppScreen;
import app.vault2.BackupComparison;
import app.vault2.BackupConflict;
import app.vault2.SecureRecord;
import app.vault2.VaultStore;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A picked backup compared with the changed vault, then merged back into it. */
@RunWith(RobolectricTestRunner.class)
public class BackupCompareTest extends VaultScreenTest {
    @Test
    public void compareThenMergeBringsBackTheBackupOnlyEntry() throws Exception {
        // Both entries go into the backup; after the deletion below, kept exists only in the
        // backup.
        assertTrue(CredentialStore.save(new CredentialKey("", "kept.example.com", "ann", "first-pass")));
        assertTrue(CredentialStore.save(new CredentialKey("", "mail.example.com", "ann", "old-pass")));
        byte[] backup = vm.exportManualBackup();

        // After the export: one entry removed, one edited a minute later, one added.
        VaultStore store = vm.entryRepository;
        String kept = CredentialStore.findEntries("", "kept.example.com").get(0).id;
        String mail = CredentialStore.findEntries("", "mail.example.com").get(0).id;
        store.deleteEntry(kept);
        SecureRecord r = store.findRecord(mail);
        // Rebuilding the record with updatedAt raised by 60 and the same details makes mail the
        // entry that exists on both sides with a newer vault copy.
        store.updateEntry(new SecureRecord(r.id, r.kind, r.title, r.chainId, r.nativeEntryId, r.hasSecretDetails, r.hasScreenshot,
                r.screenshotMimeType, r.screenshotWidth, r.screenshotHeight, r.createdAt, r.updatedAt + 60, r.folder, r.tags, r.favorite,
                r.expiresAt, r.deletedAt, r.revisions, r.pinned, r.archived, r.hasAttachment, r.hasTotp, r.lastUsedAt, r.customOrder),
                store.readDetails(mail));
        // Added after the export, so this entry exists only in the vault.
        assertTrue(CredentialStore.save(new CredentialKey("", "later.example.com", "bob", "second-pass")));
        vm.refreshEntries();

        new MainActionHandler(2, activity, MainActivity.class, "selectBackupForComparison",
                "selectBackupForComparison(Ljava/lang/String;Ljava/lang/String;)V", 0, 4).invoke(PASSWORD, recoveryKey);
        open("content://docs/compare.mastrvault", backup);
        waitFor(() -> vm.backupComparisonState.getValue() != null && !vm.operationInProgress.get());
        BackupComparison comparison = (BackupComparison) vm.backupComparisonState.getValue();
        // The conflicts list is taken from the result itself, so this equality checks only the six
        // counts; the list is checked on its own below.
        assertEquals(new BackupComparison(2, 2, 1, 1, 1, 0, comparison.conflicts), comparison);
        assertEquals(1, comparison.conflicts.size());
        assertEquals(mail, ((BackupConflict) comparison.conflicts.get(0)).id);
        assertEquals(AppScreen.Main, vm.getAppStage());

        new MainActionHandler(2, activity, MainActivity.class, "selectBackupForMerge",
                "selectBackupForMerge(Ljava/lang/String;Ljava/lang/String;)V", 0, 5).invoke(PASSWORD, recoveryKey);
        open("content://docs/merge.mastrvault", backup);
        waitFor(() -> "Merged 1 backup entries.".equals(vm.supportMessageState.getValue()) && !vm.operationInProgress.get());
        assertEquals(AppScreen.Main, vm.getAppStage());
        // The merge brings back the one backup-only entry alongside the vault's two, giving 3.
        assertEquals(3, vm.getEntries().size());
        // The restored entry keeps the id and password it had in the backup.
        assertEquals(kept, CredentialStore.findEntries("", "kept.example.com").get(0).id);
        assertEquals("first-pass", store.readDetails(kept).password);
    }

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        waitFor(500, 10, done);
    }

    /**
     * Overriding settle means every settle() call made through the base class uses settle(10).
     */
    @Override
    void settle() {
        settle(10);
    }
}
