package xyz.draretix.peldario;

import static app.vault.ui.SemanticsTree.find;
import static app.vault.ui.SemanticsTree.laidOutRoot;
import static app.vault.ui.SemanticsTree.setText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricPrompt;
import android.net.Uri;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import app.audit.BiometricGate;
import app.audit.HardwareKeyManager;
import app.vault.VaultViewModel;
import app.vault.ui.AppStrings;
import app.vault.ui.Translations;
import app.vault2.AppScreen;
import app.vault2.Milestone;
import app.vault2.NavDestination;
import app.vault2.VaultProfile;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Settings, About and support screens of an open vault, driven through MainActivity's windows as a
 * user taps them (a tall screen shows every row of a page).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class SettingsJobsTest extends VaultScreenTest {
    /** Each switch and button of the settings runs its own action. */
    @Test
    public void settingsActionsRunInTheirSlots() throws Exception {
        String vaultId = vm.getVaultId();
        click(t("settings"));
        click(t("security"));
        // Quick unlock asks for the biometric: a cancelled prompt stores nothing, a passed one the key.
        click(t("enable_quick_mode"));
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "cancelled");
        settle();
        assertFalse(activity.biometricVault.isQuickUnlockEnabled(vaultId));
        click(t("enable_quick_mode"));
        passPrompt(BiometricGate.quickKeyAlias(vaultId));
        assertTrue(activity.biometricVault.isQuickUnlockEnabled(vaultId));
        click(t("disable_biometrics"));
        assertFalse(activity.biometricVault.isQuickUnlockEnabled(vaultId));

        click(t("enable_strict_mode"));
        passPrompt(BiometricGate.guardKeyAlias(vaultId));
        assertTrue(activity.biometricVault.isGuardEnabled(vaultId));
        assertTrue(texts().contains(t("strict_active")));
        click(t("disable_additional_biometrics"));
        assertFalse(activity.biometricVault.isGuardEnabled(vaultId));

        // The emulated hardware key answers over "USB".
        v2.c_2 key = new v2.c_2("0123456789abcdefghij".getBytes());
        s2.d_2.attach(key);
        try {
            click(t("hardware_key_enable"));
            assertTrue(activity.hardwareKeyVault.prefs.contains(HardwareKeyManager.keyFor(vaultId)));
            click(t("hardware_key_disable"));
            assertFalse(activity.hardwareKeyVault.prefs.contains(HardwareKeyManager.keyFor(vaultId)));
        } finally {
            s2.d_2.detach(key);
        }

        click(back());
        click(t("advanced_modules"));
        click(t("open_autofill_settings"));
        assertEquals("android.settings.REQUEST_SET_AUTOFILL_SERVICE", shadowOf(activity).getNextStartedActivity().getAction());
        // Reminders ask for the notification permission, then store the setting and set the 30-day alarm.
        click(t("enable_reminders"));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        settle();
        assertTrue(activity.getSharedPreferences("local_reminders", Context.MODE_PRIVATE).getBoolean("enabled", false));
        assertNotNull(shadowOf(activity.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
        // A picked attachment is stored in the vault (as its own entry, which then opens the vault list).
        pick(t("choose_file"), "content://test/note.txt", "hello");
        waitFor(() -> vm.getEntries().size() == 1);
    }

    /**
     * A profile added in the settings is created (with a vault of its own; a cancelled one is not), the first
     * one is renamed on its row and switched back to there; the unlock screen's cards switch to the new one, which
     * unlocks with its password, and the open vault's profile bar switches too.
     */
    @Test
    public void profileIsCreatedThenSwitchedTo() throws Exception {
        VaultProfile first = vm.getActiveProfile();
        click(t("settings"));
        click(t("vault_profiles"));
        // Cancel closes the name dialog and adds nothing.
        click(t("add"));
        clickIn(dialogRoot(), t("cancel"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, ((List<?>) vm.profilesState.getValue()).size());
        click(t("add"));
        assertTrue(setText(dialogRoot(), "Work"));
        settle();
        clickIn(dialogRoot(), t("continue"));
        assertEquals(2, ((List<?>) vm.profilesState.getValue()).size());
        assertEquals("Work", vm.getActiveProfile().name);
        assertEquals(AppScreen.Onboarding, vm.getAppStage());

        createVault();
        click(t("settings"));
        click(t("vault_profiles"));
        // The first row's rename button (the row around it switches to that profile).
        clickIn(find(root(), node -> node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && texts(node).equals(List.of(t("rename_vault")))), t("rename_vault"));
        assertTrue(setText(dialogRoot(), "Home"));
        settle();
        clickIn(dialogRoot(), t("continue"));
        assertEquals("Home", ((VaultProfile) ((List<?>) vm.profilesState.getValue()).get(0)).name);
        // The settings list, not the profile bar above it.
        clickIn(find(root(), node -> node.getConfig().contains(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange())), "Home");
        assertEquals(first.id, vm.getActiveProfile().id);
        assertEquals(AppScreen.Unlock, vm.getAppStage());

        // The unlock screen's cards switch to the new profile, whose vault opens with its password; on its vault
        // tab only the profile bar shows the other profile.
        click("Work");
        assertEquals("Work", vm.getActiveProfile().name);
        assertTrue(setText(root(), PASSWORD));
        settle();
        click(t("unlock"));
        waitFor(() -> vm.getAppStage() == AppScreen.Main);
        click("Home");
        assertEquals(first.id, vm.getActiveProfile().id);
    }

    /** The help page's guide shows its numbered questions; a tap opens one question's answer, another tap closes it. */
    @Test
    public void guideQuestionsOpenOneAnswerAtATime() {
        click(t("settings"));
        click(t("offline_help_title"));
        String first = "1. " + t("faq_q1"), second = "2. " + t("faq_q2");
        assertTrue(texts().containsAll(List.of(first, second, "8. " + t("faq_q8"))));
        assertFalse(texts().contains(t("faq_a1")));
        click(first);
        assertTrue(texts().contains(t("faq_a1")));
        click(second);
        assertTrue(texts().contains(t("faq_a2")));
        assertFalse(texts().contains(t("faq_a1")));
        click(second);
        assertFalse(texts().contains(t("faq_a2")));
    }

    /** A file the import refuses says why on screen; a CSV shows its preview, and importing it reports the count. */
    @Test
    public void credentialImportPreviewsAndRefusalsSayWhy() throws Exception {
        click(t("settings"));
        click(t("advanced_modules"));
        // A KDBX file asks for its password first; one that is no KeePass file is refused, and the
        // snackbar says so.
        click(t("import_kdbx"));
        assertTrue(setText(dialogRoot(), "secret"));
        settle();
        pick(dialogRoot(), t("continue"), "content://test/vault.kdbx", "not a keepass file");
        waitFor(() -> vm.errorMessageState.getValue() != null);
        String refusal = (String) vm.errorMessageState.getValue();
        assertNotNull(refusal);
        assertTrue(texts().toString(), texts().contains(refusal));

        pick(t("import_csv"), "content://test/passwords.csv", "name,url,username,password\nMail,https://mail.example.com,ann,first-pass\n");
        waitFor(() -> vm.pendingImportState.getValue() != null);
        String confirm = Translations.translate(language, "import_confirm_count").replace("{count}", "1");
        clickIn(dialogRoot(), confirm);
        waitFor(() -> vm.getEntries().size() == 1);
    }

    /** A picked note shows its preview row and is imported into the vault. */
    @Test
    public void notesImportPreviewsAndImports() throws Exception {
        click(t("settings"));
        click(t("advanced_modules"));
        pick(t("choose_workspace_file"), "content://test/plan.md", "# Plan");
        waitFor(() -> vm.stagedVaultState.getValue() != null);
        assertTrue(texts().toString(), texts().contains("\u2022 plan"));
        click(t("import"));
        waitFor(() -> vm.getEntries().size() == 1);
    }

    /** Language, privacy mode, clipboard timeout and expert mode, set on their screens, come back in a new view model. */
    @Test
    public void settingsAndExpertModePersist() throws Exception {
        click(t("settings"));
        click(t("privacy_title"));
        toggle(t("privacy_mode"));
        click("60s");
        click(back());
        click(t("language"));
        click("Deutsch");
        click(Translations.translate(AppStrings.German, "nav_security_center"));
        toggle(Translations.translate(AppStrings.German, "expert_mode"));

        VaultViewModel again = new VaultViewModel(activity.getApplication());
        assertEquals(AppStrings.German, again.getLanguage());
        assertEquals(Boolean.FALSE, again.privacyModeState.getValue());
        assertEquals(60, again.clipboardTimeoutState.h());
        assertEquals(Boolean.TRUE, again.expertModeState.getValue());
    }

    /** A milestone brings the support prompt; its buttons close it, open Donate (which draws and copies the address) or stop it for good. */
    @Test
    public void supportPromptAfterAMilestone() {
        VaultViewModel.maybePromptSupport(vm, Milestone.EntryMilestone);
        settle();
        clickIn(dialogRoot(), t("support_not_now"));
        assertNull(vm.activeSupportPromptState.getValue());

        vm.prefs.edit().remove("support_prompt_last_shown_at_ms").apply();
        VaultViewModel.maybePromptSupport(vm, Milestone.BackupVerified);
        settle();
        clickIn(dialogRoot(), t("support_short"));
        assertEquals(NavDestination.Donate, vm.currentRoute.getValue());
        click(t("support_continue_wallet"));
        assertTrue(activity.getSystemService(ClipboardManager.class).hasPrimaryClip());

        vm.prefs.edit().remove("support_prompt_last_shown_at_ms").apply();
        VaultViewModel.maybePromptSupport(vm, Milestone.BackupVerified);
        settle();
        clickIn(dialogRoot(), t("support_never_remind"));
        vm.prefs.edit().remove("support_prompt_last_shown_at_ms").apply();
        VaultViewModel.maybePromptSupport(vm, Milestone.BackupVerified);
        assertNull(vm.activeSupportPromptState.getValue());
    }

    /** About opens from the navigation and draws, its links open in the browser; the release highlights show once after an update. */
    @Test
    public void aboutAndReleaseHighlights() {
        click(t("about_mastr_nav"));
        List<String> about = texts();
        assertTrue(about.toString(), about.contains(t("about_creator_title")));
        click(t("open_website"));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://company.example/", view.getDataString());

        vm.releaseHighlightsState.setValue(true);
        settle();
        assertTrue(texts(dialogRoot()).contains("\u2022 " + t("release_highlight_search")));
        clickIn(dialogRoot(), t("close"));
        assertEquals(Boolean.FALSE, vm.releaseHighlightsState.getValue());
        assertEquals(28, vm.prefs.getInt("release_highlights_seen", 0));
    }

    /** The Device page reads the device security report when it opens; its screen-lock row follows the device. */
    @Test
    public void deviceSecurityReportFollowsScreenLock() throws Exception {
        click(t("settings"));
        click(t("device_security_title"));
        waitFor(() -> texts().contains(t("device_screen_lock")));
        List<String> report = texts();
        assertEquals("false", report.get(report.indexOf(t("device_screen_lock")) + 1));
        assertTrue(report.toString(), report.contains(t("self_signature_foreign")));

        shadowOf(activity.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        click(back());
        click(t("device_security_title"));
        // The page shows the report it last read until the new one is in.
        waitFor(() -> {
            List<String> now = texts();
            int row = now.indexOf(t("device_screen_lock"));
            return row >= 0 && "true".equals(now.get(row + 1));
        });
    }

    // Taps the button, and the document picker it opens returns the file.
    private void pick(String label, String uri, String content) {
        pick(root(), label, uri, content);
    }

    private void pick(SemanticsNode window, String label, String uri, String content) {
        shadowOf(activity.getContentResolver()).registerInputStream(Uri.parse(uri), new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)));
        clickIn(window, label);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
    }

    private void passPrompt(String alias) throws Exception {
        ActivityJobsTest.passPrompt(activity, alias);
        settle();
    }

    // Imports run off the main thread; their results are posted back to it.
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        waitFor(200, 20, done);
        settle();
    }

    private String back() {
        return "\u2190 " + t("back");
    }

    // The switch beside a label: the toggleable node in the smallest part of the screen that holds both.
    private void toggle(String label) {
        SemanticsNode row = rowOf(root(), label);
        assertNotNull(label + " in " + texts(), row);
        ((Function0<?>) switchIn(row).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        settle();
    }

    private static SemanticsNode rowOf(SemanticsNode node, String label) {
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = rowOf(child, label);
            if (found != null) return found;
        }
        return texts(node).contains(label) && switchIn(node) != null ? node : null;
    }

    private static SemanticsNode switchIn(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = switchIn(child);
            if (found != null) return found;
        }
        return null;
    }

    @Override
    void settle() {
        settle(500);
    }

    @Override
    SemanticsNode root() {
        return laidOutRoot(activity.getWindow().getDecorView());
    }

    private SemanticsNode dialogRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a dialog shows", dialog != null && dialog.isShowing());
        return laidOutRoot(dialog.getWindow().getDecorView());
    }
}
