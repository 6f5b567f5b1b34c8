package app.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import app.audit.RecoveryScenario;
import app.audit.RecoveryTwinReport;
import app.passkey.CredentialKey;
import app.vault.ui.ViewModelActions;
import app.vault2.BackupGeneration;
import app.vault2.BackupMode;
import app.vault2.RecoveryEvidence;
import app.vault2.SecureRecord;
import app.vault2.VaultRepairReport;
import hostkeystore.AndroidKeyStoreProvider;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import xyz.draretix.peldario.core.NativeCore;

/** J17 repair, J18 recovery report and evidence, J19 rehearsal: through the view model as the screens call it. */
@RunWith(RobolectricTestRunner.class)
public class RecoveryJobsTest {
    private VaultViewModel vm;

    @Before
    public void createVault() throws Exception {
        AndroidKeyStoreProvider.install();
        Application app = ApplicationProvider.getApplicationContext();
        vm = new VaultViewModel(app);
        VaultCreationCoroutine create = new VaultCreationCoroutine(vm, BackupMode.Quick, mode -> Unit.INSTANCE,
                "correct horse battery staple", NativeCore.INSTANCE.nativeGenerateRecoveryKey());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> create.run(cont));
        ShadowLooper.idleMainLooper();
    }

    /** J17: an entry whose content file is gone is dropped, the other kept, after a "recovery" snapshot. */
    @Test
    public void repairDropsUnreadableEntry() throws Exception {
        assertTrue(vm.saveFromAutofill(new CredentialKey("", "kept.example.com", "ann", "pass-one")));
        assertTrue(vm.saveFromAutofill(new CredentialKey("", "lost.example.com", "bob", "pass-two")));
        SecureRecord lost = null;
        for (Object o : vm.entryRepository.listRecords()) {
            if (((SecureRecord) o).title.contains("lost")) lost = (SecureRecord) o;
        }
        assertTrue(vm.entryRepository.contentFile(vm.getVaultId(), lost.id).delete());

        new ViewModelActions(0, vm, VaultViewModel.class, "repairVaultIntegrity", "repairVaultIntegrity()V", 0, 0).b();
        waitFor(() -> vm.repairReportState.getValue() != null);
        VaultRepairReport report = (VaultRepairReport) vm.repairReportState.getValue();
        assertEquals(1, report.intactRecords);
        assertEquals(1, report.removedRecords);
        assertEquals(1, vm.entryRepository.listRecords().size());
        boolean snapshot = false;
        for (Object g : (List<?>) vm.generationsState.getValue()) {
            snapshot |= "recovery".equals(((BackupGeneration) g).reason);
        }
        assertTrue(snapshot);
    }

    /** J18: confirming the master password and the separate recovery key stores the evidence and clears device_lost's checks. */
    @Test
    public void evidenceRaisesRecoveryScore() throws Exception {
        RecoveryTwinReport before = vm.buildRecoveryReport(false);
        assertEquals(6, before.scenarios.size());
        long now = VaultViewModel.currentTimeSeconds();
        RecoveryEvidence confirmed = RecoveryEvidence.copy(vm.getRecoveryEvidence(), now, now, 0, 0, 12);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new RecoveryEvidenceAction(vm, confirmed, "recovery_key_separate").invoke(cont));
        assertEquals(now, vm.entryRepository.readAssurance().recoveryEvidence.recoveryKeySeparateAt);
        RecoveryTwinReport after = vm.buildRecoveryReport(false);
        assertTrue(after.score > before.score);
        RecoveryScenario deviceLost = (RecoveryScenario) after.scenarios.get(0);
        assertTrue(deviceLost.evidence.contains("master_password_confirmed"));
        assertTrue(deviceLost.evidence.contains("recovery_key_separate_confirmed"));
    }

    /** J19: starting a rehearsal clears the finished flag the screen reads; finishing stores both separations and sets it. */
    @Test
    public void rehearsalStartsAndFinishes() throws Exception {
        vm.rehearsalRunningState.setValue(true);
        new ViewModelActions(0, vm, VaultViewModel.class, "startRecoveryRehearsal", "startRecoveryRehearsal()V", 0, 2).b();
        assertFalse((Boolean) vm.rehearsalRunningState.getValue());

        assertTrue(VaultViewModel.launchTask(vm, new sync.AutoSyncJob(vm, null)));
        waitFor(() -> (Boolean) vm.rehearsalRunningState.getValue());
        RecoveryEvidence stored = vm.entryRepository.readAssurance().recoveryEvidence;
        assertTrue(stored.recoveryKeySeparateAt > 0);
        assertEquals(stored.recoveryKeySeparateAt, stored.secondBackupSeparateAt);
        assertNotNull(vm.getRecoveryEvidence());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }
}
