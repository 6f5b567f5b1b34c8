// Stands in for androidx.compose.ui.node.LayoutNode (internal to Compose) under a humanized name, as the
// decompiled semantics code in CommonHelpers reads it: nodes.head = the first node of its modifier chain,
// constraints() = its collapsed semantics configuration. A plain holder: the app runs the real Compose.
package app.layoutnodes;

import app.layout.LayoutConstraints;
import app.swap.ChainNode;

public class TreeNode {
    public final Chain nodes = new Chain();
    public LayoutConstraints semantics;

    public LayoutConstraints constraints() {
        return semantics;
    }

    /** NodeChain: head = the outermost node. */
    public static final class Chain {
        public ChainNode head = new ChainNode();
    }
}
