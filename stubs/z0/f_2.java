// Stands in for androidx.compose.ui.node.DelegatableNodeKt's helpers under their minified names: f = pop of a
// node vector, b = addLayoutNodeChildren (the child nodes of a layout node), i = currentValueOf. f and b work on
// the plain node chain of a0.p_2, which has no layout nodes below it; i hands on to the real currentValueOf.
package z0;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

public final class f_2 {
    private f_2() {
    }

    public static a0.p_2 f(Q.d_2 vector) {
        if (vector == null || !vector.l()) {
            return null;
        }
        return (a0.p_2) vector.n(vector.G - 1);
    }

    /** The plain chain has no layout nodes under a node, so there are no children to add. */
    public static void b(Q.d_2 vector, a0.p_2 node) {
    }

    public static Object i(Object node, CompositionLocal local) {
        if (!(node instanceof CompositionLocalConsumerModifierNode)) {
            throw new IllegalStateException("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        return CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode) node, local);
    }
}
