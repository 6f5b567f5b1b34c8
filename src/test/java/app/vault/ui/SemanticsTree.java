package app.vault.ui;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The Compose semantics tree of a shown window, read and driven as the screen tests see it. */
public final class SemanticsTree {
    private SemanticsTree() {
    }

    public static RootForTest findRoot(View view) {
        if (view instanceof RootForTest) return (RootForTest) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RootForTest found = findRoot(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    // The semantics tree of a window as it was last laid out.
    public static SemanticsNode semanticsRoot(View window) {
        return findRoot(window).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    // Compose lays out changed nodes when it draws, which Robolectric's windows don't: lazy lists
    // get their items from that layout pass.
    public static SemanticsNode laidOutRoot(View window) {
        RootForTest root = findRoot(window);
        root.measureAndLayoutForTest();
        return root.getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    public static List<String> collectTexts(SemanticsNode node, List<String> out) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) for (AnnotatedString s : text) out.add(s.getText());
        for (SemanticsNode child : node.getChildren()) collectTexts(child, out);
        return out;
    }

    // The first node, parents before their children, that the test accepts.
    public static SemanticsNode find(SemanticsNode node, Predicate<SemanticsNode> test) {
        if (test.test(node)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, test);
            if (found != null) return found;
        }
        return null;
    }

    // Every node the test accepts, in the order of the tree.
    public static List<SemanticsNode> collect(SemanticsNode node, Predicate<SemanticsNode> wanted, List<SemanticsNode> out) {
        if (wanted.test(node)) out.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, wanted, out);
        return out;
    }

    // Types into the first text field.
    @SuppressWarnings("unchecked")
    public static boolean setText(SemanticsNode node, String text) {
        AccessibilityAction<?> action = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText());
        if (action != null) {
            ((Function1<AnnotatedString, Boolean>) action.getAction()).invoke(new AnnotatedString(text, List.of(), List.of()));
            return true;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (setText(child, text)) return true;
        }
        return false;
    }

    // The text fields, in the order of the tree.
    public static void textFields(SemanticsNode node, List<SemanticsNode> out) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) out.add(node);
        for (SemanticsNode child : node.getChildren()) textFields(child, out);
    }

    // The click action of the first enabled clickable node whose texts include the label.
    public static AccessibilityAction<?> clickAction(SemanticsNode node, String label) {
        AccessibilityAction<?> action = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        if (action != null && !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
            List<String> texts = new ArrayList<>();
            collectTexts(node, texts);
            if (texts.contains(label)) return action;
        }
        for (SemanticsNode child : node.getChildren()) {
            AccessibilityAction<?> found = clickAction(child, label);
            if (found != null) return found;
        }
        return null;
    }

    // Taps the first enabled clickable node that shows the label.
    public static void tap(SemanticsNode root, String label) {
        AccessibilityAction<?> action = clickAction(root, label);
        assertNotNull(label + " in " + collectTexts(root, new ArrayList<>()), action);
        ((Function0<?>) action.getAction()).invoke();
    }
}
