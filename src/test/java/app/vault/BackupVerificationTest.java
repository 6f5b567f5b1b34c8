package app.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import app.passkey.CredentialKey;
import app.passkey.CredentialStore;
import app.vault2.AppScreen;
import app.vault2.BackupMode;
import app.vault2.RecoveryReport;
import hostkeystore.AndroidKeyStoreProvider;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import xyz.draretix.peldario.core.NativeCore;

/** J26: an exported backup is checked with both unlock factors beside the open vault, which stays open. */
@RunWith(RobolectricTestRunner.class)
public class BackupVerificationTest {
    private static final String PASSWORD = "correct horse battery staple";

    @Test
    public void exportedBackupVerifies() throws Exception {
        AndroidKeyStoreProvider.install();
        Application app = ApplicationProvider.getApplicationContext();
        VaultViewModel vm = new VaultViewModel(app);
        String recoveryKey = NativeCore.INSTANCE.nativeGenerateRecoveryKey();
        VaultCreationCoroutine create = new VaultCreationCoroutine(vm, BackupMode.Quick, mode -> Unit.INSTANCE, PASSWORD, recoveryKey);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> create.run(cont));
        ShadowLooper.idleMainLooper();
        assertTrue(CredentialStore.save(new CredentialKey("", "kept.example.com", "ann", "first-pass")));
        byte[] backup = vm.exportManualBackup();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> VaultBackupVerifierKt.verifyBackup(vm, backup, false, PASSWORD, recoveryKey, cont));

        RecoveryReport report = (RecoveryReport) vm.recoveryReportState.getValue();
        assertNotNull(report);
        assertEquals(1, report.totalEntries);
        assertTrue(report.warnings.isEmpty());
        assertTrue(vm.lastVerifiedAtState.h() > 0L);
        // The vault open before the check is open again.
        assertEquals(AppScreen.Main, vm.getAppStage());
        assertEquals(1, CredentialStore.findEntries("", "kept.example.com").size());
    }
}
