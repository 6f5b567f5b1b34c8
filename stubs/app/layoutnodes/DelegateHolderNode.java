// Stands in for androidx.compose.ui.node.DelegatingNode (delegate = its first delegate, internal) in the plain
// node chain of app.swap.ChainNode.
package app.layoutnodes;

import app.swap.ChainNode;

public class DelegateHolderNode extends ChainNode {
    public ChainNode delegate;
}
