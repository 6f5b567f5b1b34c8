// Stands in for androidx.compose.ui.node.DelegatableNodeKt's helpers under a humanized name (coordinates =
// requireLayoutCoordinates, findAncestor = the nearest ancestor under a traverse key, pop = of a node vector),
// over the plain node chain of app.swap.ChainNode that only CommonHelpers' decompiled Compose code uses.
package app.layoutnodes;

import app.collections.NodeVector;
import app.swap.ChainNode;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** requireLayoutCoordinates: a plain node is never placed in a layout. */
    public static LayoutCoordinatesHolder coordinates(NodeBase node) {
        throw new IllegalStateException("LayoutCoordinates requested on a node that is not attached to a layout.");
    }

    /** The plain chain has no parent links, so no ancestor answers to the key. */
    public static Object findAncestor(NodeBase node, Object key) {
        return null;
    }

    public static ChainNode pop(NodeVector vector) {
        if (vector == null || !vector.l()) {
            return null;
        }
        return (ChainNode) vector.n(vector.G - 1);
    }
}
