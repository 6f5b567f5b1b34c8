// Stands in for androidx.compose.ui.Modifier.Node's internal chain fields under humanized names (node,
// attached, kindSet, childKindSet, child), for the decompiled copies of Compose's node code in CommonHelpers.
// Compose keeps these internal and builds its own nodes, so this is a plain holder.
package app.swap;

import app.layoutnodes.NodeBase;

public class ChainNode implements NodeBase {
    public ChainNode node = this;
    public boolean attached;
    public int kindSet;
    public int childKindSet;
    public ChainNode child;
}
