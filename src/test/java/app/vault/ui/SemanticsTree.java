package app.vault.ui;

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

    public static void collectTexts(SemanticsNode node, List<String> out) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) for (AnnotatedString s : text) out.add(s.getText());
        for (SemanticsNode child : node.getChildren()) collectTexts(child, out);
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
}
