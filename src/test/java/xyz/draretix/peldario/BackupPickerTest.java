package xyz.draretix.peldario;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.provider.DocumentsContract;
import androidx.lifecycle.ViewModelProvider;
import app.passkey.CredentialKey;
import app.passkey.CredentialStore;
import app.peldario.actions.ActionHandler;
import app.peldario.actions.ActivityAction;
import app.peldario.actions.MainActionHandler;
import app.vault.FileImportCallback;
import app.vault.VaultCreationCoroutine;
import app.vault.VaultViewModel;
import app.vault2.AppScreen;
import app.vault2.BackupGeneration;
import app.vault2.BackupMode;
import app.vault2.BackupScope;
import app.vault2.RecoveryReport;
import hostkeystore.AndroidKeyStoreProvider;
import java.time.Duration;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import xyz.draretix.peldario.core.NativeCore;

/** J24-J27: the backup buttons of the screens, through MainActivity's pickers and their results. */
@RunWith(RobolectricTestRunner.class)
public class BackupPickerTest {
    private static final String PASSWORD = "correct horse battery staple";
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private VaultViewModel vm;
    private String recoveryKey;

    @Before
    public void openVault() throws Exception {
        AndroidKeyStoreProvider.install();
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "_instance", null);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        vm = activity.getViewModel();
        recoveryKey = NativeCore.INSTANCE.nativeGenerateRecoveryKey();
        VaultCreationCoroutine create = new VaultCreationCoroutine(vm, BackupMode.Quick, mode -> Unit.INSTANCE, PASSWORD, recoveryKey);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> create.run(cont));
        settle();
        assertTrue(CredentialStore.save(new CredentialKey("", "kept.example.com", "ann", "first-pass")));
    }

    @After
    public void closeActivity() {
        // Destroying the activity clears its view model, whose timers would otherwise lock a later test's vault.
        controller.close();
    }

    /** J24: the export button's bytes reach the document picked in the save dialog; a stored generation too. */
    @Test
    public void exportWritesThePickedDocument() throws Exception {
        new ActivityAction(0, activity, MainActivity.class, "exportVault", "exportVault()V", 0, 7).invoke();
        ByteArrayOutputStream saved = save("content://docs/export.mastrvault");
        File file = generationFile(manualGeneration());
        assertArrayEquals(Files.readAllBytes(file.toPath()), saved.toByteArray());
        assertNull(activity.secretBytes);

        new ActionHandler(1, activity, MainActivity.class, "exportGeneration", "exportGeneration(Ljava/lang/String;)V", 0, 6)
                .invoke(manualGeneration().id);
        assertArrayEquals(Files.readAllBytes(file.toPath()), save("content://docs/generation.mastrvault").toByteArray());
    }

    /** J26: a backup picked for verification is checked with both factors; the vault stays open. */
    @Test
    public void pickedBackupVerifies() throws Exception {
        byte[] backup = vm.exportManualBackup();
        new FileImportCallback(3, activity, MainActivity.class, "selectBackupForVerification",
                "selectBackupForVerification(Ljava/lang/String;Ljava/lang/String;Z)V", 0, 1).k(PASSWORD, recoveryKey, false);
        open("content://docs/verify.mastrvault", backup);
        RecoveryReport report = null;
        for (int i = 0; i < 3000 && (report = (RecoveryReport) vm.recoveryReportState.getValue()) == null; i++) {
            Thread.sleep(10);
            settle();
        }
        assertNotNull(report);
        assertEquals(1, report.totalEntries);
        assertEquals(AppScreen.Main, vm.getAppStage());
    }

    /** J27: a backup picked for import replaces the vault, which then opens with its password. */
    @Test
    public void pickedBackupIsRestored() throws Exception {
        byte[] backup = vm.exportManualBackup();
        assertTrue(CredentialStore.save(new CredentialKey("", "later.example.com", "bob", "second-pass")));
        new MainActionHandler(2, activity, MainActivity.class, "selectImport", "selectImport(Ljava/lang/String;Ljava/lang/String;)V", 0, 2)
                .invoke(PASSWORD, recoveryKey);
        open("content://docs/restore.mastrvault", backup);
        for (int i = 0; i < 500 && vm.getAppStage() != AppScreen.Unlock; i++) {
            Thread.sleep(10);
            settle();
        }
        assertEquals(AppScreen.Unlock, vm.getAppStage());
    }

    /** J25: a backup is written into the picked folder at once, read back, and the folder pruned to 7. */
    @Test
    public void pickedFolderGetsAutomaticBackup() throws Exception {
        File dir = Files.createTempDirectory("backups").toFile();
        FolderDocumentsProvider.dir = dir;
        ProviderInfo info = new ProviderInfo();
        info.authority = "test.documents";
        Robolectric.buildContentProvider(FolderDocumentsProvider.class).create(info);
        BackupScope scope = vm.currentScope();
        for (int i = 0; i < 8; i++) {
            File old = new File(dir, scope.scopePrefix() + "2020010" + i + "-000000-" + "0".repeat(32) + ".mastrvault");
            Files.write(old.toPath(), new byte[] {1});
            assertTrue(old.setLastModified(1_000_000L * (i + 1)));
        }

        new ActivityAction(0, activity, MainActivity.class, "selectAutomaticBackupFolder", "selectAutomaticBackupFolder()V", 0, 8).invoke();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        Uri tree = DocumentsContract.buildTreeDocumentUri("test.documents", "root");
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(tree)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
        for (int i = 0; i < 500 && vm.metadataStore.loadSchedule(scope).lastAutomaticAt == 0L && !vm.metadataStore.loadSchedule(scope).automaticFailed; i++) {
            Thread.sleep(10);
            settle();
        }
        assertEquals(tree.toString(), vm.metadataStore.loadSchedule(scope).treeUri);
        assertFalse(vm.metadataStore.loadSchedule(scope).automaticFailed);
        assertTrue(vm.metadataStore.loadSchedule(scope).lastAutomaticAt > 0L);
        File[] kept = dir.listFiles();
        assertEquals(7, kept.length);
        long written = java.util.Arrays.stream(kept).filter(file -> file.length() > 1).count();
        assertEquals(1, written);
    }

    private ByteArrayOutputStream save(String target) {
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
        Uri uri = Uri.parse(target);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(uri, out);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        settle();
        return out;
    }

    private void open(String source, byte[] bytes) {
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        Uri uri = Uri.parse(source);
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(bytes.clone()));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        settle();
    }

    private File generationFile(BackupGeneration generation) {
        return new File(new File(vm.backupGenerations.root, vm.getActiveProfile().id), generation.id + ".mastrvault");
    }

    private BackupGeneration manualGeneration() {
        for (Object generation : (List<?>) vm.generationsState.getValue()) {
            if ("manual".equals(((BackupGeneration) generation).reason)) return (BackupGeneration) generation;
        }
        throw new AssertionError("no manual generation");
    }

    // While the vault is busy the main screen's progress animation keeps asking for frames, and
    // Robolectric's frames move its clock on to the 60 s auto-lock (J07 has its own test).
    private void settle() {
        activity.getHandler().removeCallbacks(activity.getAutoLockRunnable());
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(10));
    }
}
