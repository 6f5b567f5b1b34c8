// Stands in for androidx.compose.runtime.collection.MutableVector (of Modifier nodes) under another
// name: the Q.d_2 stand-in, which hands on to the real MutableVector.
package app.collections;

public class NodeVector extends Q.d_2 {
    public NodeVector(Object[] content) {
        super(content);
    }
}
