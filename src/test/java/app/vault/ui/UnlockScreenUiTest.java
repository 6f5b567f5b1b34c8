package app.vault.ui;

import static app.vault.ui.SemanticsTree.findRoot;
import static app.vault.ui.SemanticsTree.collectTexts;
import static app.vault.ui.SemanticsTree.setText;
import static app.vault.ui.SemanticsTree.clickAction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import app.vault2.VaultProfile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

// J02/J03: the unlock screen on the real Compose runtime: the unlock button waits for a 12-character
// master password and hands it to the password unlock; without password access the recovery-key
// card (its digit fields in the app's mono font) is shown instead.
@RunWith(RobolectricTestRunner.class)
public class UnlockScreenUiTest {
    private final VaultProfile profile = new VaultProfile(1L, "default", "Personal");
    private final List<Object> unlocked = new ArrayList<>();

    private Function2<Composer, Integer, Unit> screen(boolean passwordUnlock) {
        return (composer, changed) -> {
            UnlockScreens.UnlockScreen(AppStrings.English, false, 2, 0L, false, passwordUnlock, false, false, List.of(profile), profile,
                    p -> Unit.INSTANCE, p -> { unlocked.add(p); return Unit.INSTANCE; }, (a, b) -> Unit.INSTANCE,
                    () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE, O.p_2.wrap(composer), 0, 0);
            return Unit.INSTANCE;
        };
    }

    @Test
    public void passwordUnlockTakesTheTypedPassword() {
        try (ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup()) {
            ComponentActivityKt.setContent(controller.get(), null, screen(true));
            settle();
            List<String> shown = texts(controller);
            String unlock = Translations.translate(AppStrings.English, "unlock");
            assertTrue(shown.toString(), shown.contains(unlock));
            assertTrue(shown.toString(), shown.contains(Translations.translateWithPlaceholders(AppStrings.English, "failed_attempts",
                    new Results.PairValue("count", 2))));

            // too short: the button stays disabled
            setText(root(controller), "short");
            settle();
            assertEquals(null, clickAction(root(controller), unlock));

            setText(root(controller), "correct horse battery");
            settle();
            ((Function0<?>) clickAction(root(controller), unlock).getAction()).invoke();
            settle();
            assertEquals(List.of("correct horse battery"), unlocked);
        }
    }

    @Test
    public void withoutPasswordAccessTheRecoveryCardShows() {
        try (ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup()) {
            ComponentActivityKt.setContent(controller.get(), null, screen(false));
            settle();
            List<String> shown = texts(controller);
            assertTrue(shown.toString(), shown.contains(Translations.translate(AppStrings.English, "recovery_blocks_title")));
            assertTrue(shown.toString(), shown.contains(Translations.translate(AppStrings.English, "recover_on_this_device")));
        }
    }

    // J04/J05: the Quick and Strict mode cards (SecurityModeContent in its card): an inactive mode offers
    // its enable button, an active one its disable button.
    @Test
    public void modeCardsEnableAndDisable() {
        int[] calls = {0, 0};
        Function0<Object> onDisable = () -> { calls[0]++; return Unit.INSTANCE; };
        Function0<Object> onEnable = () -> { calls[1]++; return Unit.INSTANCE; };
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            O.p_2 c = O.p_2.wrap(composer);
            SettingsComposables.MCard(androidx.compose.ui.Modifier.Companion,
                    W.h_2.b(1, new SecurityModeContent(AppStrings.English, app.vault2.BackupMode.Strict, true, onDisable, onEnable, 0), c), c, 0);
            SettingsComposables.MCard(androidx.compose.ui.Modifier.Companion,
                    W.h_2.b(2, new SecurityModeContent(AppStrings.English, app.vault2.BackupMode.Strict, true, onDisable, onEnable, 2), c), c, 0);
            return Unit.INSTANCE;
        };
        try (ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup()) {
            ComponentActivityKt.setContent(controller.get(), null, content);
            settle();
            assertTrue(texts(controller).contains(Translations.translate(AppStrings.English, "strict_active")));
            ((Function0<?>) clickAction(root(controller), Translations.translate(AppStrings.English, "enable_quick_mode")).getAction()).invoke();
            ((Function0<?>) clickAction(root(controller), Translations.translate(AppStrings.English, "disable_additional_biometrics")).getAction()).invoke();
            assertEquals(1, calls[0]);
            assertEquals(1, calls[1]);
        }
    }

    private static SemanticsNode root(ActivityController<ComponentActivity> controller) {
        return findRoot(controller.get().getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private static List<String> texts(ActivityController<ComponentActivity> controller) {
        List<String> shown = new ArrayList<>();
        collectTexts(root(controller), shown);
        return shown;
    }

    private static void settle() {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
    }

}
