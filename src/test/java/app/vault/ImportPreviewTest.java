/*
 * Creates a vault and stores one credential. It then loads an import preview for a CSV that
 * repeats that credential and adds a new one. The test checks that loadImportPreview publishes the
 * counts in pendingImportState and keeps only the new row in stagedItems.
 */
package app.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import app.passkey.CredentialKey;
import app.passkey.CredentialStore;
import app.vault2.BackupMode;
import app.vault2.CredentialImportPreview;
import app.vault2.ImportedCredential;
import hostkeystore.AndroidKeyStoreProvider;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import xyz.draretix.peldario.core.NativeCore;

/** Credential import preview: a CSV row already in the vault counts as a duplicate and is not staged. */
@RunWith(RobolectricTestRunner.class)
public class ImportPreviewTest {
    @Test
    public void duplicateIsMarkedAndOnlyNewRowsAreStaged() throws Exception {
        // The keystore provider is installed before the view model is built, then a Quick-mode
        // vault is created and the looper idled so the vault is open.
        AndroidKeyStoreProvider.install();
        Application app = ApplicationProvider.getApplicationContext();
        VaultViewModel vm = new VaultViewModel(app);
        String recoveryKey = NativeCore.INSTANCE.nativeGenerateRecoveryKey();
        VaultCreationCoroutine create = new VaultCreationCoroutine(vm, BackupMode.Quick, mode -> Unit.INSTANCE, "correct horse battery staple", recoveryKey);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> create.run(cont));
        ShadowLooper.idleMainLooper();
        // ann / first-pass on kept.example.com matches row one of the CSV, whose URL only adds a
        // /login path.
        assertTrue(CredentialStore.save(new CredentialKey("", "kept.example.com", "ann", "first-pass")));

        // The header has no note column, and lines end with a bare \n.
        byte[] csv = ("name,url,username,password\n"
                + "Kept,https://kept.example.com/login,ann,first-pass\n"
                + "New,https://new.example.com,bob,second-pass\n").getBytes(StandardCharsets.UTF_8);
        // loadImportPreview is a suspend function. runBlocking passes it the continuation and
        // waits for it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> ImportPreviewLoaderKt.loadImportPreview(vm, "csv", csv, null, cont));

        CredentialImportPreview preview = (CredentialImportPreview) vm.pendingImportState.getValue();
        // Both data rows are counted in total, and the one matching the stored credential is
        // counted as a duplicate.
        assertEquals(2, preview.total);
        assertEquals(1, preview.duplicates);
        // Only the non-duplicate row is staged for import.
        assertEquals(1, vm.stagedItems.size());
        assertEquals("New", ((ImportedCredential) vm.stagedItems.get(0)).title);
    }
}
