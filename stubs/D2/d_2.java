// Stands in for the iterator of kotlin.collections.builders.SetBuilder (next side) under its minified
// name; hands on to the real builder's iterator.
package D2;

import java.util.Iterator;

public final class d_2<E> extends f_2<E> {
    d_2(Iterator<E> iterator) {
        super(iterator);
    }

    @Override
    public E next() {
        return iterator.next();
    }

    @Override
    public void remove() {
        iterator.remove();
    }
}
