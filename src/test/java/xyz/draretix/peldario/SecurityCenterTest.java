package xyz.draretix.peldario;

import static app.vault.ui.SemanticsTree.clickAction;
import static app.vault.ui.SemanticsTree.collect;
import static app.vault.ui.SemanticsTree.laidOutRoot;
import static app.vault.ui.SemanticsTree.setText;
import static app.vault.ui.SemanticsTree.textFields;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import app.audit.TransactionDecoderTest;
import app.passkey.CredentialKey;
import app.passkey.CredentialStore;
import app.peldario.actions.MainActionHandler;
import app.vault.FileImportCallback;
import app.vault.VaultViewModel;
import app.vault.ui.Translations;
import app.vault.ui.ViewModelActions;
import app.vault2.BackupGeneration;
import app.vault2.RecoveryEvidence;
import app.vault2.SessionDestination;
import app.vault2.VaultRepairReport;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import kotlin.jvm.functions.Function0;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * From MainActivity's Security Center tab, on a vault holding a weak and common password
 * and one password used twice. The screen is large enough for every tab chip and every tab's list
 * to be laid out (lazy lists lay out only what is in view).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h8000dp")
public class SecurityCenterTest extends VaultScreenTest {
    @Before
    public void openSecurityCenter() {
        assertTrue(CredentialStore.save(new CredentialKey("", "common.example.com", "ann", "password")));
        String shared = "Vk7#qL2!mZ9@xR4$wT";
        assertTrue(CredentialStore.save(new CredentialKey("", "one.example.com", "bob", shared)));
        assertTrue(CredentialStore.save(new CredentialKey("", "two.example.com", "eve", shared)));
        vm.refreshEntries();
        click(t("nav_security_center"));
    }

    /** The scan lists each finding with its advice and the reuse group of the shared password; a finding opens its entry. */
    @Test
    public void scanShowsRemediationAndReuseGroups() throws Exception {
        click(t("security_scan"));
        waitFor(() -> vm.securityReportState.getValue() != null && !vm.operationInProgress.get());
        List<String> shown = texts();
        assertTrue(shown.toString(), shown.contains(t("remediation_weak_password")));
        assertTrue(shown.toString(), shown.contains(t("remediation_common_default_password")));
        assertTrue(shown.toString(), shown.contains(t("remediation_reused_password")));
        assertTrue(shown.toString(), shown.contains(t("dependency_password")));
        assertTrue(shown.toString(), shown.contains("two.example.com"));

        click("common.example.com");
        assertEquals(id("common.example.com"), ((SessionDestination) vm.navigationState.getValue()).entryId);
    }

    /** With expert mode on, the repair drops an entry whose content is gone, after a "recovery" snapshot, and shows the counts. */
    @Test
    public void repairDropsUnreadableEntry() throws Exception {
        assertFalse(texts().contains(t("vault_repair_action")));
        clickNode(node -> node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState()));
        assertEquals(Boolean.TRUE, vm.expertModeState.getValue());
        assertTrue(vm.entryRepository.contentFile(vm.getVaultId(), id("one.example.com")).delete());

        click(t("vault_repair_action"));
        waitFor(() -> vm.repairReportState.getValue() != null && !vm.operationInProgress.get());
        VaultRepairReport report = (VaultRepairReport) vm.repairReportState.getValue();
        assertEquals(2, report.intactRecords);
        assertEquals(1, report.removedRecords);
        assertEquals(2, vm.entryRepository.listRecords().size());
        assertTrue(texts().contains(Translations.translateWithPlaceholders(language, "vault_repair_counts",
                new kotlin.Pair<>("intact", 2), new kotlin.Pair<>("removed", 1), new kotlin.Pair<>("revisions", report.removedRevisions))));
        boolean snapshot = false;
        for (Object g : (List<?>) vm.generationsState.getValue()) {
            snapshot |= "recovery".equals(((BackupGeneration) g).reason);
        }
        assertTrue(snapshot);
    }

    /** Confirming the master password stores the evidence, marks it confirmed and raises the recovery score. */
    @Test
    public void confirmationRaisesRecoveryScore() throws Exception {
        click(t("security_tab_recovery"));
        int before = vm.buildRecoveryReport(false).score;
        assertTrue(texts().contains(before + "/100"));
        assertEquals(3, Collections.frequency(texts(), t("recovery_not_confirmed")));

        click(t("confirm_now"));
        waitFor(() -> vm.entryRepository.readAssurance().recoveryEvidence.masterPasswordConfirmedAt > 0 && !vm.operationInProgress.get());
        int after = vm.buildRecoveryReport(false).score;
        assertTrue(after > before);
        assertTrue(texts().contains(after + "/100"));
        assertEquals(2, Collections.frequency(texts(), t("recovery_not_confirmed")));
    }

    /** After a drill on a verified backup, a rehearsal with both separations confirmed shows them on the recovery tab. */
    @Test
    public void rehearsalConfirmsTheSeparations() throws Exception {
        byte[] backup = vm.exportManualBackup();
        new FileImportCallback(3, activity, MainActivity.class, "selectBackupForVerification",
                "selectBackupForVerification(Ljava/lang/String;Ljava/lang/String;Z)V", 0, 1).k(PASSWORD, recoveryKey, true);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        Uri uri = Uri.parse("content://docs/drill.mastrvault");
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(backup));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        waitFor(() -> vm.recoveryReportState.getValue() != null && !vm.operationInProgress.get());

        // The backup section's start and finish actions.
        new ViewModelActions(0, vm, VaultViewModel.class, "startRecoveryRehearsal", "startRecoveryRehearsal()V", 0, 2).b();
        new MainActionHandler(2, vm, VaultViewModel.class, "completeRecoveryRehearsal", "completeRecoveryRehearsal(ZZ)V", 0, 11).invoke(true, true);
        waitFor(() -> (Boolean) vm.rehearsalRunningState.getValue() && !vm.operationInProgress.get());
        RecoveryEvidence stored = vm.entryRepository.readAssurance().recoveryEvidence;
        assertTrue(stored.recoveryKeySeparateAt > 0);
        assertEquals(stored.recoveryKeySeparateAt, stored.secondBackupSeparateAt);
        click(t("security_tab_recovery"));
        assertEquals(1, Collections.frequency(texts(), t("recovery_not_confirmed")));
    }

    /** A pasted transaction is decoded; saved as a profile it lists at once, selected, and matches itself. */
    @Test
    public void transactionDecodesAndMatchesItsSavedProfile() throws Exception {
        click(t("security_tab_guardian"));
        StringBuilder hex = new StringBuilder();
        for (byte b : TransactionDecoderTest.transferMessage()) hex.append(String.format("%02x", b));
        type(0, hex.toString());
        click(t("guardian_analyze"));
        waitFor(() -> vm.guardianReportState.getValue() != null && !vm.isUnlockPending());
        assertTrue(texts().stream().anyMatch(text -> text.startsWith("SystemProgram.Transfer")));

        type(1, "Daily transfer");
        click(t("guardian_save_profile"));
        waitFor(() -> texts().contains("Daily transfer") && !vm.operationInProgress.get());
        assertTrue(texts().contains(t("guardian_profile_match_body")));
    }

    /** Text that is not a transaction gives the error message and leaves the buttons usable. */
    @Test
    public void textThatIsNoTransactionGivesAMessage() throws Exception {
        click(t("security_tab_guardian"));
        type(0, "not a transaction");
        click(t("guardian_analyze"));
        waitFor(() -> vm.getGenericErrorText().equals(vm.errorMessageState.getValue()));
        assertFalse(vm.isUnlockPending());
        assertNotNull(clickAction(root(), t("guardian_analyze")));
    }

    /** A reveal and a use through the credential provider reach the log, the exposure tab and the settings' activity log. */
    @Test
    public void exposuresReachTheLogAndItsScreens() throws Exception {
        String id = id("one.example.com");
        vm.recordItemEvent(id, "secret_revealed", "detail", "secret_details");
        CredentialStore.recordUse(id, "password");
        assertEquals(((List<?>) vm.auditLogState.getValue()).size(), vm.entryRepository.readActivity().size());

        click(t("security_tab_exposure"));
        List<String> shown = texts();
        assertTrue(shown.toString(), shown.contains(t("activity_secret_revealed")));
        assertTrue(shown.toString(), shown.contains(t("activity_credential_provider_used")));
        assertTrue(shown.toString(), shown.contains("one.example.com"));

        click(t("settings"));
        click(t("advanced_modules"));
        assertTrue(texts().stream().anyMatch(text -> text.contains("secret_revealed") || text.equals(t("activity_secret_revealed"))));
    }

    /** The offline proof names the installed package and its version, finds no network permission and a signer that is not the official one. */
    @Test
    public void offlineProofShowsThePackage() {
        click(t("security_tab_proof"));
        List<String> shown = texts();
        assertTrue(shown.toString(), shown.contains(activity.getPackageName()));
        assertTrue(shown.toString(), shown.contains(t("absent")));
        assertTrue(shown.toString(), shown.contains(t("self_signature_foreign")));
        assertTrue(shown.toString(), shown.contains("1.5.1-pro (28)"));
    }

    private String id(String title) {
        return CredentialStore.findEntries("", title).get(0).id;
    }

    private void clickNode(Predicate<SemanticsNode> which) {
        SemanticsNode node = collect(root(), which, new ArrayList<>()).get(0);
        ((Function0<?>) SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        settle();
    }

    // Types into the index-th text field of the screen.
    private void type(int index, String text) {
        List<SemanticsNode> fields = new ArrayList<>();
        textFields(root(), fields);
        setText(fields.get(index), text);
        settle();
    }

    @Override
    SemanticsNode root() {
        return laidOutRoot(activity.getWindow().getDecorView());
    }

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        waitFor(1000, 10, done);
    }

    @Override
    void settle() {
        settle(10);
    }
}
