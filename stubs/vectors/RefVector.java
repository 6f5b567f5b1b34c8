// Stands in for androidx.compose.runtime.collection.MutableVector (of references) under another
// name: the Q.d_2 stand-in, which hands on to the real MutableVector.
package vectors;

public class RefVector extends Q.d_2 {
    public RefVector(Object[] content) {
        super(content);
    }
}
