// Stands in for the node set of Compose's DepthSortedSet: a TreeSet in the comparator's order.
package node;

import java.util.TreeSet;

public final class NodeSet extends TreeSet<Object> {
    public NodeSet(NodeOrder order) {
        super(order);
    }
}
