// Stands in for androidx.compose.ui.node.ComposeUiNode (its Companion instance, field D); hands on to it.
package z0;

import androidx.compose.ui.node.ComposeUiNode;

public final class j_2 {
    public static final ComposeUiNode.Companion D = ComposeUiNode.Companion;

    private j_2() {
    }
}
