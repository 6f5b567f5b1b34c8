// Stands in for the comparator of Compose's DepthSortedSet (R8 lambda class taking a kind number) under a
// humanized name: nodes in a stable order (Compose orders its layout nodes by depth, then by identity; the
// plain node.Node has no depth, so identity alone orders them).
package node;

import java.util.Comparator;

public final class NodeOrder implements Comparator<Object> {
    public final int kind;

    public NodeOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    }
}
