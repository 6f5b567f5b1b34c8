// Stands in for androidx.compose.ui.node.DelegatableNode under a humanized name, for the decompiled copies
// of Compose's node code in CommonHelpers (its nodes are app.swap.ChainNode; the app runs the real Compose).
package app.layoutnodes;

public interface NodeBase {
}
