package xyz.draretix.peldario;

import static app.vault.ui.SemanticsTree.semanticsRoot;
import static app.vault.ui.SemanticsTree.setText;
import static app.vault.ui.SemanticsTree.tap;
import static app.vault.ui.SemanticsTree.textFields;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.semantics.SemanticsNode;
import app.audit.BiometricGate;
import app.vault.VaultViewModel;
import app.vault.ui.AppStrings;
import app.vault.ui.Translations;
import app.vault2.AppScreen;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import xyz.draretix.peldario.core.NativeCore;

// From the start: the first-start screen takes the master password, shows the recovery key once
// and creates the vault with both; Quick mode opens it at once, with password access on the device,
// and once locked the unlock screen opens it again with that password. Strict mode opens it
// after the additional biometric; recovery access opens it with the right recovery key.
@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {

    @Before
    public void deviceKeyStore() {
        VaultScreenTest.installDeviceKeyStore();
    }

    private static final String PASSWORD = "correct horse battery staple";

    @Test
    public void quickModeCreatesTheVaultAndItsPasswordOpensIt() throws InterruptedException {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            VaultViewModel viewModel = activity.getViewModel();
            AppStrings language = viewModel.getLanguage();
            settle();
            // Below 12 characters a mode picked does nothing.
            assertTrue(setText(root(activity), "too short"));
            settle();
            click(activity, Translations.translate(language, "enable_quick_mode"));
            assertFalse(texts(activity).contains(Translations.translate(language, "recovery_key")));
            assertTrue(setText(root(activity), PASSWORD));
            settle();
            click(activity, Translations.translate(language, "enable_quick_mode"));
            List<String> shown = texts(activity);
            assertTrue(shown.toString(), shown.contains(Translations.translate(language, "recovery_key")));
            assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("MPRK-")));
            assertEquals(AppScreen.Onboarding, viewModel.getAppStage());

            click(activity, Translations.translate(language, "continue"));
            awaitJob(activity);
            assertEquals(AppScreen.Main, viewModel.getAppStage());
            assertTrue(viewModel.vaultRepository.hasVaultFile());
            assertTrue(viewModel.hasStoredRecovery());
            // The main screen opens on the vault section, with the navigation bar below it.
            settle();
            List<String> main = texts(activity);
            assertTrue(main.toString(), main.contains(Translations.translate(language, "search_vault")));
            assertTrue(main.toString(), main.contains(Translations.translate(language, "nav_security_center")));

            // Locked again, the unlock screen opens it with the master password (through the
            // activity's passwordUnlock).
            viewModel.lockAndReset();
            settle();
            assertEquals(AppScreen.Unlock, viewModel.getAppStage());
            assertTrue(setText(root(activity), PASSWORD));
            settle();
            click(activity, Translations.translate(language, "unlock"));
            awaitJob(activity);
            assertEquals(AppScreen.Main, viewModel.getAppStage());
        }
    }

    @Test
    public void strictModeOpensAfterTheAdditionalBiometric() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            VaultViewModel viewModel = activity.getViewModel();
            AppStrings language = viewModel.getLanguage();
            settle();
            assertTrue(setText(root(activity), PASSWORD));
            settle();
            click(activity, Translations.translate(language, "enable_strict_mode"));
            click(activity, Translations.translate(language, "continue"));
            awaitJob(activity);
            // Created and open, but the unlock screen asks for the additional biometric, and the
            // screen starts its prompt by itself: the first one enrolls it.
            assertEquals(AppScreen.Unlock, viewModel.getAppStage());
            assertTrue(texts(activity).contains(Translations.translate(language, "additional_unlock_title")));
            String guard = BiometricGate.guardKeyAlias(viewModel.getVaultId());
            awaitPrompt();
            ActivityJobsTest.passPrompt(activity, guard);
            assertEquals(AppScreen.Main, viewModel.getAppStage());

            // Locked, the password alone leaves it on the unlock screen with the biometric owed.
            viewModel.lock();
            settle();
            assertTrue(setText(root(activity), PASSWORD));
            settle();
            click(activity, Translations.translate(language, "unlock"));
            awaitJob(activity);
            assertEquals(AppScreen.Unlock, viewModel.getAppStage());
            assertTrue(texts(activity).contains(Translations.translate(language, "additional_unlock_title")));
            // The enrolled guard's stored envelope is split on a hidden literal (README), so the
            // screen's own check fails and switches the guard off; the button enrolls it again.
            awaitPrompt();
            click(activity, Translations.translate(language, "verify_biometrics"));
            ActivityJobsTest.passPrompt(activity, guard);
            assertEquals(AppScreen.Main, viewModel.getAppStage());
        }
    }

    // Without password access on the device the unlock screen takes the master password with the
    // 14 groups of the recovery key; a wrong key is refused and counted.
    @Test
    public void recoveryAccessOpensWithTheRightKeyOnly() throws InterruptedException {
        String recoveryKey = StartTest.writeVault(PASSWORD);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            VaultViewModel viewModel = activity.getViewModel();
            String recover = Translations.translate(viewModel.getLanguage(), "recover_on_this_device");
            settle();
            enterRecovery(activity, NativeCore.INSTANCE.nativeGenerateRecoveryKey());
            click(activity, recover);
            awaitJob(activity);
            assertEquals(AppScreen.Unlock, viewModel.getAppStage());
            assertEquals(1, viewModel.failedUnlockCount.getIntValue());

            enterRecovery(activity, recoveryKey);
            click(activity, recover);
            awaitJob(activity);
            assertEquals(AppScreen.Main, viewModel.getAppStage());
            // Password access is stored again, so the next unlock needs only the password.
            assertTrue(viewModel.hasStoredRecovery());
        }
    }

    // The screen starts its prompt after a pause of 300 ms (a coroutine delay, in real time).
    private static void awaitPrompt() throws InterruptedException {
        Thread.sleep(400);
        settle();
    }

    // The master password, then the groups into the 14 fields after it; each field's change is
    // read from the blocks as the screen last drew them.
    private static void enterRecovery(MainActivity activity, String recoveryKey) {
        List<String> values = new ArrayList<>(List.of(PASSWORD));
        values.addAll(List.of(recoveryKey.substring("MPRK-".length()).split("-")));
        for (int i = 0; i < values.size(); i++) {
            List<SemanticsNode> fields = new ArrayList<>();
            textFields(root(activity), fields);
            assertEquals(15, fields.size());
            setText(fields.get(i), values.get(i));
            settle();
        }
    }

    // Vault work runs off the main thread (its key derivation takes a while); the clock the idling
    // moves on would reach the 60 s auto-lock.
    private static void awaitJob(MainActivity activity) throws InterruptedException {
        for (int i = 0; i < 300 && activity.getViewModel().operationInProgress.get(); i++) {
            Thread.sleep(100);
            activity.getHandler().removeCallbacks(activity.getAutoLockRunnable());
            settle();
        }
        settle();
    }

    private static void click(MainActivity activity, String label) {
        tap(root(activity), label);
        settle();
    }

    private static void settle() {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
    }

    private static SemanticsNode root(MainActivity activity) {
        return semanticsRoot(activity.getWindow().getDecorView());
    }

    private static List<String> texts(MainActivity activity) {
        return VaultScreenTest.texts(root(activity));
    }

}
