package app.vault.ui;

import static app.vault.ui.SemanticsTree.findRoot;
import static app.vault.ui.SemanticsTree.collectTexts;
import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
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

// The security center's overview on the real Compose runtime (the vault list's jobs run from
// MainActivity in EntriesTest).
@RunWith(RobolectricTestRunner.class)
public class VaultSectionUiTest {
    // J16: the security center's overview lists the scan's issues; a tap on one opens its entry,
    // the scan button runs the scan.
    @Test
    public void securityCenterIssuesOpenTheirEntry() {
        app.audit.SecurityReport report = new app.audit.SecurityReport(List.of(new app.audit.SecurityIssue("a", "Bank", app.audit.IssueKind.WeakPassword, 40, 3)),
                List.of(), 1);
        app.audit.RecoveryTwinReport recovery = new app.audit.RecoveryTwinReport(0L, 50, List.of(), new D2.c_2<>());
        List<Object> opened = new ArrayList<>();
        int[] scans = {0};
        Function1<Object, Object> none1 = p -> Unit.INSTANCE;
        Function0<Object> none0 = () -> Unit.INSTANCE;
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            VaultUiUtils.GuardianRecoveryScreen(AppStrings.English, false, false, false, report, null, null, List.of(), null, recovery,
                    new app.vault2.RecoveryEvidence(), List.of(), List.of(), none1, () -> { scans[0]++; return Unit.INSTANCE; }, none0,
                    p -> { opened.add(p); return Unit.INSTANCE; }, none1, none1, none1, none1, none1, composer, 0, 0, 0);
            return Unit.INSTANCE;
        };
        try (ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup()) {
            ComponentActivityKt.setContent(controller.get(), null, content);
            settle();
            SemanticsNode root = findRoot(controller.get().getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
            click(root, "Bank");
            click(root, Translations.translate(AppStrings.English, "security_scan"));
            settle();
            assertEquals(List.of("a"), opened);
            assertEquals(1, scans[0]);
        }
    }

    // Runs the click action of the first clickable node whose texts include the label.
    private static void click(SemanticsNode node, String label) {
        SemanticsNode target = find(node, label);
        AccessibilityAction<?> action = SemanticsConfigurationKt.getOrNull(target.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        ((Function0<?>) action.getAction()).invoke();
    }

    private static SemanticsNode find(SemanticsNode node, String label) {
        if (SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null) {
            List<String> texts = new ArrayList<>();
            collectTexts(node, texts);
            if (texts.contains(label)) return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, label);
            if (found != null) return found;
        }
        return null;
    }

    private static void settle() {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
    }

}
