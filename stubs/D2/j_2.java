// Stands in for kotlin.collections.builders.SetBuilder (buildSet) under its minified name; every
// operation hands on to a real SetBuilder. build() freezes it and returns the same object.
package D2;

import java.util.AbstractSet;
import java.util.Iterator;
import kotlin.collections.builders.SetBuilder;

public final class j_2<E> extends AbstractSet<E> {
    private final SetBuilder<E> builder = new SetBuilder<>();

    public j_2<E> build() {
        builder.build();
        return this;
    }

    @Override
    public boolean add(E element) {
        return builder.add(element);
    }

    @Override
    public boolean contains(Object element) {
        return builder.contains(element);
    }

    @Override
    public boolean remove(Object element) {
        return builder.remove(element);
    }

    @Override
    public Iterator<E> iterator() {
        return new d_2<>(builder.iterator());
    }

    @Override
    public int size() {
        return builder.size();
    }
}
