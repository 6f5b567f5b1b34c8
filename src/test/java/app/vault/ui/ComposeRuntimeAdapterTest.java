/*
 * Sets a Function2 content lambda on a Robolectric ComponentActivity, reads the resulting Compose
 * semantics tree, and toggles the label's state from outside through ToggleSelection. Label stores
 * its state object in the static selection field and counts its body runs in labelRuns, so the
 * test can reach the state and see how often the body ran. After each step, settle idles the main
 * looper. Both the content description and the Text semantics must show the same string: first
 * mode: null, then mode: 3, then mode: null again.
 */
package app.vault.ui;

import static app.vault.ui.SemanticsTree.collectTexts;
import static app.vault.ui.SemanticsTree.findRoot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.text.AnnotatedString;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import runtime.RestartScope;

/**
 * Composes code written the way the decompiled screens are (O.p_2 calls, a W.c_2 content lambda,
 * a restart block stored in the scope, a layout node emitted by hand) around the project's
 * TextContentLambda on the real Compose runtime, and changes the state through the project's
 * ToggleSelection: only the label's restart scope runs again, through the adapter.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposeRuntimeAdapterTest {
    /**
     * Written by every run of Label's body. ToggleSelection receives it, so the first composition
     * must have run before any toggle.
     */
    static O.b0_2 selection;
    /**
     * Counts runs of Label's body. The test expects exactly one more run after a toggle.
     */
    static int labelRuns;

    @Test
    public void labelRecomposesThroughAdapterAfterToggle() {
        try (ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup()) {
            ComponentActivity activity = controller.get();
            // Content lambda as the decompiled code builds it: a plain Function2 that casts its composer.
            ComponentActivityKt.setContent(activity, null, new W.c_2(0x524f4f54, new Root(), true));
            settle();
            RootForTest root = findRoot(activity.getWindow().getDecorView());
            assertNotNull(root);
            assertEquals(List.of("mode: null"), descriptions(root));
            assertEquals(List.of("mode: null"), texts(root));
            int runs = labelRuns;

            new ToggleSelection(3, selection).invoke();
            settle();
            assertEquals(List.of("mode: 3"), descriptions(root));
            assertEquals(List.of("mode: 3"), texts(root));
            // Exactly one extra body run shows that the state change reran the label and nothing
            // that also counts.
            assertEquals(runs + 1, labelRuns);

            new ToggleSelection(3, selection).invoke();
            settle();
            assertEquals(List.of("mode: null"), descriptions(root));
            assertEquals(List.of("mode: null"), texts(root));
        }
    }

    static final class Root implements Function2 {
        @Override
        public Object invoke(Object p0, Object p1) {
            O.p_2 composer = (O.p_2) p0;
            // When the low two bits of the flags equal 2 and composer.B() returns true, the body
            // is skipped through composer.P(). Otherwise Label runs with flags 6.
            if ((((Integer) p1).intValue() & 3) == 2 && composer.B()) {
                composer.P();
            } else {
                // Flags 6 set bits 1 and 2, so Label skips its own composer.f check on the prefix.
                Label("mode: ", composer, 6);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Stored as the restart block of Label's scope. Its l method calls Label again with the same
     * prefix and with the saved flags passed through O.d_2.Y(changed | 1).
     */
    static final class LabelRestart implements P2.e_2 {
        final String prefix;
        final int changed;

        LabelRestart(String prefix, int changed) {
            this.prefix = prefix;
            this.changed = changed;
        }

        @Override
        public Object l(Object p0, Object p1) {
            O.p_2 composer = (O.p_2) p0;
            Label(prefix, composer, O.d_2.Y(changed | 1));
            return Unit.INSTANCE;
        }
    }

    static void Label(String prefix, O.p_2 composer, int changed) {
        composer.W(0x4c61626c);
        int dirty = changed;
        // When the caller sets neither bit 1 nor bit 2, dirty gets 4 or 2 from composer.f(prefix).
        // From Root, changed is 6, so dirty stays 6 and 6 & 3 is 2; the skip then depends only on
        // composer.B().
        if ((changed & 6) == 0) dirty |= composer.f(prefix) ? 4 : 2;
        if ((dirty & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // Incremented at the top of the body, so every run that is not skipped counts,
            // restarts included.
            labelRuns++;
            composer.V(0x53746174);
            Object state = composer.K();
            // The first run reads O.l_2.a, creates the state holder with a null value and stores
            // it with composer.e0. Later runs get the same holder back from composer.K(), so every
            // toggle acts on one object.
            if (state == O.l_2.a) {
                state = O.d_2.N(null, O.V_2.J);
                composer.e0(state);
            }
            composer.p(false);
            selection = (O.b0_2) state;
            // getValue is read inside Label's body, so a change to the state is expected to rerun
            // Label alone rather than Root.
            String text = prefix + selection.getValue();
            Modifier modifier = SemanticsModifierKt.semantics(Modifier.Companion, false, receiver -> {
                SemanticsPropertiesKt.setContentDescription(receiver, text);
                return Unit.INSTANCE;
            });
            // The node as Layout emits it.
            int hash = composer.P_3;
            CompositionLocalMap locals = composer.m();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.Y();
            if (composer.O_3) composer.l(ComposeUiNode.Companion.getConstructor());
            else composer.h0();
            O.d_2.U(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), BoxKt.getEmptyBoxMeasurePolicy());
            O.d_2.U(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash setter runs when composer.O_3 is true or when the value read from
            // composer.K() differs from the current hash. An unchanged hash is not written again.
            if (composer.O_3 || !Intrinsics.areEqual(composer.K(), Integer.valueOf(hash))) {
                nodes.NodeHelpers.applyCompositeKeyHash(hash, composer, hash, setHash);
            }
            O.d_2.U(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            composer.p(true);
            // The same text also goes to TextContentLambda, so the Text semantics and the content
            // description carry one string for the test to compare.
            W.h_2.b(0x54657874, new TextContentLambda(text, 0), composer).l(composer, 6);
        }
        RestartScope scope = composer.t();
        // The restart block keeps the caller's original flags, not dirty. When composer.t()
        // returns null, nothing is stored.
        if (scope != null) scope.block = new LabelRestart(prefix, changed);
    }

    private static void settle() {
        // Robolectric's main looper runs posted work only when idled. Idling for 100 ms of looper
        // time lets the recomposition a toggle causes, and its layout, run before the asserts.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
    }

    private static List<String> descriptions(RootForTest root) {
        List<String> out = new ArrayList<>();
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    private static List<String> texts(RootForTest root) {
        List<String> out = new ArrayList<>();
        collectTexts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    private static void collect(SemanticsNode node, List<String> out) {
        // A node holds a list of content descriptions. Nodes without one add nothing, and children
        // are visited after their parent, in order.
        List<String> d = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        if (d != null) out.addAll(d);
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

}
