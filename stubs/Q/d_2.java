// Stands in for androidx.compose.runtime.collection.MutableVector (R8 names: b=add, l=isNotEmpty,
// n=removeAt, d=addAll(index, list), field G=size) and hands on to a real MutableVector; G is
// refreshed after each change. app.collections.NodeVector and vectors.RefVector are this under
// other names.
package Q;

import androidx.compose.runtime.collection.MutableVector;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class d_2 {
    public final MutableVector real;
    public int G;

    public d_2(Object[] content) {
        real = new MutableVector(content, 0);
    }

    public void b(Object element) {
        real.add(element);
        G = real.getSize();
    }

    public void add(Object element) {
        b(element);
    }

    public boolean l() {
        return real.isNotEmpty();
    }

    public Object n(int index) {
        Object removed = real.removeAt(index);
        G = real.getSize();
        return removed;
    }

    public void d(int index, List elements) {
        real.addAll(index, elements);
        G = real.getSize();
    }
}
