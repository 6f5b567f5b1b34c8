package app.vault.ui;

import static app.vault.ui.SemanticsTree.findRoot;
import static app.vault.ui.SemanticsTree.collectTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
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

/**
 * J43: the clipboard timeout card, composed from its Java entry on the real Compose, shows its texts and
 * hands the clicked choice to an onSelect held as a plain Function1 (through the P2 function-type adapters).
 */
@RunWith(RobolectricTestRunner.class)
public class ClipboardTimeoutContentTest {
    @Test
    public void showsChoicesAndSelectsTheClickedOne() {
        List<Object> selected = new ArrayList<>();
        kotlin.jvm.functions.Function1<Object, Unit> onSelect = value -> {
            selected.add(value);
            return Unit.INSTANCE;
        };
        try (ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup()) {
            ComponentActivity activity = controller.get();
            Function2<Object, Object, Object> root = (composer, changed) -> {
                new ClipboardTimeoutContent(30, 0, onSelect, AppStrings.English)
                        .invoke(ColumnScopeInstance.INSTANCE, composer, 0);
                return Unit.INSTANCE;
            };
            ComponentActivityKt.setContent(activity, null, new W.c_2(0x434c4950, root, true));
            settle();
            RootForTest rootView = findRoot(activity.getWindow().getDecorView());
            assertNotNull(rootView);
            SemanticsNode tree = rootView.getSemanticsOwner().getRootSemanticsNode();
            List<String> texts = new ArrayList<>();
            collectTexts(tree, texts);
            assertTrue(texts.toString(), texts.containsAll(List.of("Clipboard clearing", "30 seconds", "10s", "30s", "60s")));

            SemanticsNode sixty = findClickable(tree, "60s");
            assertNotNull(sixty);
            AccessibilityAction<Function0<Boolean>> click =
                    SemanticsConfigurationKt.getOrNull(sixty.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            click.getAction().invoke();
            settle();
            assertEquals(List.of(60), selected);
        }
    }

    private static void settle() {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
    }

    /** The merged node that carries the text and can be clicked (the button around the label). */
    private static SemanticsNode findClickable(SemanticsNode node, String text) {
        List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        boolean hasText = t != null && t.stream().anyMatch(s -> s.getText().equals(text));
        if (hasText && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findClickable(child, text);
            if (found != null) return found;
        }
        return null;
    }
}
