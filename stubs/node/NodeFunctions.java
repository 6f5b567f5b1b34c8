// Stands in for the lazy map factory of Compose's DepthSortedSet (mapOfOriginalDepth): a new
// mutable map each time.
package node;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class NodeFunctions {
    public static final Function0<Object> mapFactory = LinkedHashMap::new;

    private NodeFunctions() {
    }
}
