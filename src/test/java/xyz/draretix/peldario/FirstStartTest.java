package xyz.draretix.peldario;

import static app.vault.ui.SemanticsTree.findRoot;
import static app.vault.ui.SemanticsTree.collectTexts;
import static app.vault.ui.SemanticsTree.setText;
import static app.vault.ui.SemanticsTree.clickAction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;
import app.vault.VaultViewModel;
import app.vault.ui.AppStrings;
import app.vault.ui.Translations;
import app.vault2.AppScreen;
import hostkeystore.AndroidKeyStoreProvider;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

// J01 from the start: the first-start screen takes the master password, shows the recovery key once
// and creates the vault with both; Quick mode opens it at once, with password access on the device,
// and once locked the unlock screen opens it again with that password.
@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {

    @Before
    public void deviceKeyStore() {
        AndroidKeyStoreProvider.install();
        // AndroidViewModelFactory keeps its first Application in a static (see StartTest).
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "_instance", null);
    }

    @Test
    public void quickModeCreatesTheVaultAndItsPasswordOpensIt() throws InterruptedException {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            VaultViewModel viewModel = activity.getViewModel();
            AppStrings language = viewModel.getLanguage();
            settle();
            // Below 12 characters the mode buttons stay disabled.
            assertTrue(setText(root(activity), "too short"));
            settle();
            assertNull(clickAction(root(activity), Translations.translate(language, "enable_quick_mode")));
            assertTrue(setText(root(activity), "correct horse battery staple"));
            settle();
            click(activity, Translations.translate(language, "enable_quick_mode"));
            List<String> shown = texts(activity);
            assertTrue(shown.toString(), shown.contains(Translations.translate(language, "recovery_key")));
            assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("MPRK-")));
            assertEquals(AppScreen.Onboarding, viewModel.getAppStage());

            click(activity, Translations.translate(language, "continue"));
            awaitMain(viewModel);
            assertEquals(AppScreen.Main, viewModel.getAppStage());
            assertTrue(viewModel.vaultRepository.hasVaultFile());
            assertTrue(viewModel.hasStoredRecovery());
            // J02: the main screen opens on the vault section, with the navigation bar below it.
            settle();
            List<String> main = texts(activity);
            assertTrue(main.toString(), main.contains(Translations.translate(language, "search_vault")));
            assertTrue(main.toString(), main.contains(Translations.translate(language, "nav_security_center")));

            // Locked again, the unlock screen opens it with the master password (J02 through the
            // activity's passwordUnlock).
            viewModel.lockAndReset();
            settle();
            assertEquals(AppScreen.Unlock, viewModel.getAppStage());
            assertTrue(setText(root(activity), "correct horse battery staple"));
            settle();
            click(activity, Translations.translate(language, "unlock"));
            awaitMain(viewModel);
            assertEquals(AppScreen.Main, viewModel.getAppStage());
        }
    }

    // Vault work runs off the main thread (its key derivation takes a while).
    private static void awaitMain(VaultViewModel viewModel) throws InterruptedException {
        for (int i = 0; i < 300 && (viewModel.getAppStage() != AppScreen.Main || viewModel.operationInProgress.get()); i++) {
            Thread.sleep(100);
            settle();
        }
    }

    private static void click(MainActivity activity, String label) {
        AccessibilityAction<?> action = clickAction(root(activity), label);
        assertNotNull(label, action);
        ((Function0<?>) action.getAction()).invoke();
        settle();
    }

    private static void settle() {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
    }

    private static SemanticsNode root(MainActivity activity) {
        return findRoot(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private static List<String> texts(MainActivity activity) {
        List<String> out = new ArrayList<>();
        collectTexts(root(activity), out);
        return out;
    }

}
