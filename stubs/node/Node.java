// Stands in for androidx.compose.ui.Modifier.Node (isAttached) under a humanized name, as the decompiled
// copy of Compose's DepthSortedSet in MultiHolder uses it. The real Compose keeps its own sets of real nodes;
// this plain node only answers whether it is attached.
package node;

public class Node {
    public boolean attached;

    public boolean isAttached() {
        return attached;
    }
}
