package app.vault.ui;

import static app.vault.ui.SemanticsTree.findRoot;
import static app.vault.ui.SemanticsTree.collectTexts;
import static app.vault.ui.SemanticsTree.clickAction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.semantics.SemanticsNode;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

// J04/J05: the Quick and Strict mode cards (SecurityModeContent in its card) on the real Compose
// runtime; the unlock screen itself is driven from MainActivity (FirstStartTest, ActivityJobsTest).
@RunWith(RobolectricTestRunner.class)
public class UnlockScreenUiTest {
    // An inactive mode offers its enable button, an active one its disable button.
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
