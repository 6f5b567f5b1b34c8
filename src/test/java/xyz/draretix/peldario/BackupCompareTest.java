package xyz.draretix.peldario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.lifecycle.ViewModelProvider;
import app.passkey.CredentialKey;
import app.passkey.CredentialStore;
import app.peldario.actions.MainActionHandler;
import app.vault.VaultCreationCoroutine;
import app.vault.VaultViewModel;
import app.vault2.AppScreen;
import app.vault2.BackupComparison;
import app.vault2.BackupConflict;
import app.vault2.BackupMode;
import app.vault2.SecureRecord;
import app.vault2.VaultStore;
import hostkeystore.AndroidKeyStoreProvider;
import java.time.Duration;
import java.io.ByteArrayInputStream;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import xyz.draretix.peldario.core.NativeCore;

/** J28: a picked backup compared with the changed vault, then merged back into it. */
@RunWith(RobolectricTestRunner.class)
public class BackupCompareTest {
    private static final String PASSWORD = "correct horse battery staple";
    private MainActivity activity;

    @Test
    public void compareThenMergeBringsBackTheBackupOnlyEntry() throws Exception {
        AndroidKeyStoreProvider.install();
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "_instance", null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        VaultViewModel vm = activity.getViewModel();
        String recoveryKey = NativeCore.INSTANCE.nativeGenerateRecoveryKey();
        VaultCreationCoroutine create = new VaultCreationCoroutine(vm, BackupMode.Quick, mode -> Unit.INSTANCE, PASSWORD, recoveryKey);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> create.run(cont));
        settle();
        assertTrue(CredentialStore.save(new CredentialKey("", "kept.example.com", "ann", "first-pass")));
        assertTrue(CredentialStore.save(new CredentialKey("", "mail.example.com", "ann", "old-pass")));
        byte[] backup = vm.exportManualBackup();

        // After the export: one entry removed, one edited a minute later, one added.
        VaultStore store = vm.entryRepository;
        String kept = CredentialStore.findEntries("", "kept.example.com").get(0).id;
        String mail = CredentialStore.findEntries("", "mail.example.com").get(0).id;
        store.deleteEntry(kept);
        SecureRecord r = store.findRecord(mail);
        store.updateEntry(new SecureRecord(r.id, r.kind, r.title, r.chainId, r.nativeEntryId, r.hasSecretDetails, r.hasScreenshot,
                r.screenshotMimeType, r.screenshotWidth, r.screenshotHeight, r.createdAt, r.updatedAt + 60, r.folder, r.tags, r.favorite,
                r.expiresAt, r.deletedAt, r.revisions, r.pinned, r.archived, r.hasAttachment, r.hasTotp, r.lastUsedAt, r.customOrder),
                store.readDetails(mail));
        assertTrue(CredentialStore.save(new CredentialKey("", "later.example.com", "bob", "second-pass")));
        vm.refreshEntries();

        new MainActionHandler(2, activity, MainActivity.class, "selectBackupForComparison",
                "selectBackupForComparison(Ljava/lang/String;Ljava/lang/String;)V", 0, 4).invoke(PASSWORD, recoveryKey);
        open("content://docs/compare.mastrvault", backup);
        waitFor(() -> vm.backupComparisonState.getValue() != null && !vm.operationInProgress.get());
        BackupComparison comparison = (BackupComparison) vm.backupComparisonState.getValue();
        assertEquals(new BackupComparison(2, 2, 1, 1, 1, 0, comparison.conflicts), comparison);
        assertEquals(1, comparison.conflicts.size());
        assertEquals(mail, ((BackupConflict) comparison.conflicts.get(0)).id);
        assertEquals(AppScreen.Main, vm.getAppStage());

        new MainActionHandler(2, activity, MainActivity.class, "selectBackupForMerge",
                "selectBackupForMerge(Ljava/lang/String;Ljava/lang/String;)V", 0, 5).invoke(PASSWORD, recoveryKey);
        open("content://docs/merge.mastrvault", backup);
        waitFor(() -> "Merged 1 backup entries.".equals(vm.supportMessageState.getValue()) && !vm.operationInProgress.get());
        assertEquals(AppScreen.Main, vm.getAppStage());
        assertEquals(3, vm.getEntries().size());
        assertEquals(kept, CredentialStore.findEntries("", "kept.example.com").get(0).id);
        assertEquals("first-pass", store.readDetails(kept).password);
    }

    private void open(String source, byte[] bytes) {
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        Uri uri = Uri.parse(source);
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(bytes.clone()));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        settle();
    }

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            settle();
        }
        assertTrue(done.getAsBoolean());
    }

    // While the vault is busy the main screen's progress animation keeps asking for frames, and
    // Robolectric's frames move its clock on to the 60 s auto-lock (J07 has its own test).
    private void settle() {
        activity.getHandler().removeCallbacks(activity.getAutoLockRunnable());
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(10));
    }
}
