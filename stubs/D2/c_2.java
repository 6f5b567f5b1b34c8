// Stands in for kotlin.collections.builders.ListBuilder (buildList) under its minified name; every
// operation hands on to a real ListBuilder. build() freezes it and returns the same object, as the
// real one does.
package D2;

import java.util.AbstractList;
import java.util.RandomAccess;
import kotlin.collections.builders.ListBuilder;

public class c_2<E> extends AbstractList<E> implements RandomAccess {
    private final ListBuilder<E> builder;

    public c_2() {
        this.builder = new ListBuilder<>(10);
    }

    public c_2<E> build() {
        builder.build();
        return this;
    }

    @Override
    public E get(int index) {
        return builder.get(index);
    }

    @Override
    public int size() {
        return builder.size();
    }

    @Override
    public E set(int index, E element) {
        return builder.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        builder.add(index, element);
    }

    @Override
    public E remove(int index) {
        return builder.remove(index);
    }
}
