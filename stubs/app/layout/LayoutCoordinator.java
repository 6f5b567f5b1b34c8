// Stands in for androidx.compose.ui.semantics.SemanticsNode(outerSemanticsNode, mergingEnabled, layoutNode,
// unmergedConfig) under a humanized name, over the plain node types of CommonHelpers' decompiled semantics code.
package app.layout;

import app.layoutnodes.TreeNode;
import app.swap.ChainNode;

public class LayoutCoordinator {
    public final ChainNode outerSemanticsNode;
    public final boolean mergingEnabled;
    public final TreeNode layoutNode;
    public final LayoutConstraints unmergedConfig;

    public LayoutCoordinator(ChainNode outerSemanticsNode, boolean mergingEnabled, TreeNode layoutNode, LayoutConstraints unmergedConfig) {
        this.outerSemanticsNode = outerSemanticsNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.unmergedConfig = unmergedConfig;
    }
}
