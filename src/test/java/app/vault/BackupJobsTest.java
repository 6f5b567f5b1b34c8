/*
 * Robolectric tests that drive backup export, automatic backup pruning and scheduling, profile
 * switching and entry version history through VaultViewModel, the way the screens call it. Before
 * each test, createVault builds a new view model and creates a vault in Quick backup mode from a
 * fixed password and a freshly generated recovery key. The vm and recoveryKey fields therefore
 * belong to one test only. Each test then reads the view model's state holders and stores after
 * its calls to check the outcome.
 */
package app.vault;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import app.passkey.CredentialKey;
import app.passkey.CredentialStore;
import app.peldario.actions.MainActionHandler;
import app.vault2.AppScreen;
import app.vault2.BackupGeneration;
import app.vault2.BackupMode;
import app.vault2.BackupScope;
import app.vault2.RecordRevision;
import app.vault2.SecretDetails;
import app.vault2.SecureRecord;
import app.vault2.VaultItem;
import app.vault2.VaultStore;
import hostkeystore.AndroidKeyStoreProvider;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import xyz.draretix.peldario.core.NativeCore;

/** Backups, profiles and version history through the view model, as the screens call it. */
@RunWith(RobolectricTestRunner.class)
public class BackupJobsTest {
    /**
     * Master password given to the vault creation coroutine. Every test's vault is created with
     * it.
     */
    private static final String PASSWORD = "correct horse battery staple";
    private VaultViewModel vm;
    private String recoveryKey;

    @Before
    public void createVault() throws Exception {
        // The keystore provider is installed before the view model or any vault code runs.
        AndroidKeyStoreProvider.install();
        Application app = ApplicationProvider.getApplicationContext();
        vm = new VaultViewModel(app);
        // The native core generates a real recovery key, and it is kept in a field together with
        // the vault it creates.
        recoveryKey = NativeCore.INSTANCE.nativeGenerateRecoveryKey();
        // The third argument is a callback that receives the backup mode. It ignores the mode and
        // returns Unit, so creation needs no screen.
        VaultCreationCoroutine create = new VaultCreationCoroutine(vm, BackupMode.Quick, mode -> Unit.INSTANCE, PASSWORD, recoveryKey);
        // runBlocking runs the suspend creation to the end on the test thread, so the vault exists
        // before the looper is idled.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> create.run(cont));
        // Runs the main-thread tasks that creation posted, so the view model's state reflects the
        // new vault before the test body reads it.
        ShadowLooper.idleMainLooper();
    }

    /** The manual export is kept as a "manual" generation whose file holds exactly the exported bytes. */
    @Test
    public void manualExportIsStoredAsGeneration() throws Exception {
        // The returned bytes are kept so they can be compared with the file stored for the
        // generation.
        byte[] backup = vm.exportManualBackup();
        // Fails unless generationsState holds exactly one generation whose reason is "manual".
        BackupGeneration generation = manualGeneration();
        assertEquals(vm.getVaultId(), generation.vaultId);
        // The file exportGeneration hands to the save dialog.
        File file = new File(new File(vm.backupGenerations.root, vm.getActiveProfile().id), generation.id + ".mastrvault");
        // The path is backup root / active profile id / generation id + ".mastrvault". The
        // assertion requires a byte-for-byte match with the export.
        assertArrayEquals(backup, Files.readAllBytes(file.toPath()));
    }

    /** The chosen folder and schedule are kept per vault; automatic generations are pruned to 7. */
    @Test
    public void automaticBackupsKeepSeven() throws Exception {
        // The scope is the key under which the folder URI and the schedule are both stored and
        // read back.
        BackupScope scope = vm.currentScope();
        vm.setBackupFolderUri(scope, "content://com.android.externalstorage.documents/tree/primary%3ABackups");
        vm.metadataStore.setSchedule(scope, 1);
        // Reloads the flags so that backupFolderConfiguredState picks up the folder stored just
        // above. The next assertion reads that state.
        vm.reloadProfileFlags();
        assertEquals(Boolean.TRUE, vm.backupFolderConfiguredState.getValue());
        // Nine exports, two more than the seven expected afterwards, so the size check shows older
        // automatic generations being dropped.
        for (int i = 0; i < 9; i++) {
            vm.exportAutomaticBackup();
        }
        assertEquals(7, ((List<?>) vm.generationsState.getValue()).size());
        // Records a completed automatic run at a fixed epoch-second time. loadSchedule must return
        // that time and automaticFailed false.
        vm.recordAutomaticBackup(scope, 1_700_000_000L);
        assertEquals(1_700_000_000L, vm.metadataStore.loadSchedule(scope).lastAutomaticAt);
        assertFalse(vm.metadataStore.loadSchedule(scope).automaticFailed);
    }

    /** The open vault's profile is renamed; a new profile starts at onboarding; switching back reopens the default profile at unlock. */
    @Test
    public void profilesCreateAndSwitch() throws Exception {
        // Captured so the test can check, after switching back, that the default profile reopens
        // the same vault.
        String vaultId = vm.getVaultId();
        // The handler wraps renameVaultProfile by name and JVM descriptor (two String arguments,
        // boolean result). Here it renames profile id "default" to "Home", and invoke must return
        // TRUE.
        assertEquals(Boolean.TRUE, new MainActionHandler(2, vm, VaultViewModel.class, "renameVaultProfile",
                "renameVaultProfile(Ljava/lang/String;Ljava/lang/String;)Z", 0, 12).invoke("default", "Home"));
        assertEquals("Home", vm.getActiveProfile().name);
        // After this handler (kind 13) is called with "Work", the test expects a second profile
        // that is active and named Work, with a new id, at the Onboarding screen.
        new EntryActionHandler(vm, 13).a("Work");
        assertEquals(2, ((List<?>) vm.profilesState.getValue()).size());
        assertNotEquals("default", vm.getActiveProfile().id);
        assertEquals("Work", vm.getActiveProfile().name);
        assertEquals(AppScreen.Onboarding, vm.getAppStage());

        // Handler kind 9 with the id "default" must make the default profile active again and show
        // Unlock rather than Main.
        new EntryActionHandler(vm, 9).a("default");
        assertEquals("default", vm.getActiveProfile().id);
        assertEquals(AppScreen.Unlock, vm.getAppStage());
        assertEquals(vaultId, vm.getVaultId());
    }

    /** Restoring the earlier revision of an edited entry brings its old password back. */
    @Test
    public void versionHistoryRestoresEarlierPassword() throws Exception {
        // Saving a credential into the open vault creates the entry whose password is edited
        // below. save must return true.
        assertTrue(CredentialStore.save(new CredentialKey("", "mail.example.com", "ann", "old-pass")));
        VaultStore store = vm.entryRepository;
        SecureRecord record = (SecureRecord) store.listRecords().get(0);
        // Replaces the password, so the record gains a revision.
        store.updateEntry(record, details("new-pass"));
        // The record is read again after the update, and the id of its first revision is taken.
        // The restore below must bring back "old-pass" from that revision.
        record = store.findRecord(record.id);
        String revisionId = ((RecordRevision) record.revisions.get(0)).id;
        // Refreshes the view model's entry list so that the VaultItem passed to the restore action
        // reflects the stored record.
        vm.refreshEntries();
        VaultItem item = (VaultItem) vm.getEntries().get(0);

        // Set by the completion callback. It shows that the restore reached its callback before
        // runBlocking returned.
        AtomicBoolean done = new AtomicBoolean();
        VaultSuspendAction restore = new VaultSuspendAction(vm, () -> {
            done.set(true);
            return Unit.INSTANCE;
        }, item, revisionId, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> restore.invoke(cont));
        assertTrue(done.get());
        // Reads the stored details directly from the repository, not from the view model.
        assertEquals("old-pass", store.readDetails(record.id).password);
    }

    /**
     * Builds details with username "ann" and domain mail.example.com to match the saved
     * credential. Only the password varies. All other fields stay fixed.
     */
    private static SecretDetails details(String password) {
        return new SecretDetails("ann", password, "https://mail.example.com", "", "", "", 6, 30, "",
                Collections.emptyList(), Collections.singletonList("mail.example.com"),
                "", "", "", "", "", "", -7, 0L, 0L, "", Collections.emptyList());
    }

    /**
     * Scans the generations. The assertEquals(null, manual) check fails on a second "manual"
     * generation, and the final check fails if there is none. So exactly one is returned.
     */
    private BackupGeneration manualGeneration() {
        BackupGeneration manual = null;
        for (Object generation : (List<?>) vm.generationsState.getValue()) {
            if ("manual".equals(((BackupGeneration) generation).reason)) {
                assertEquals(null, manual);
                manual = (BackupGeneration) generation;
            }
        }
        assertNotEquals(null, manual);
        return manual;
    }
}
