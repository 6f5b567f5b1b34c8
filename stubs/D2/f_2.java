// Stands in for the iterator of kotlin.collections.builders.SetBuilder (hasNext side) under its
// minified name; hands on to the real builder's iterator.
package D2;

import java.util.Iterator;

public abstract class f_2<E> implements Iterator<E> {
    final Iterator<E> iterator;

    f_2(Iterator<E> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }
}
