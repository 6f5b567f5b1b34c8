// Stands in for kotlin.ranges.IntProgressionIterator under its minified name: callers read its
// hasNext state from the field G. Hands on to the real progression's iterator.
package V2;

import kotlin.collections.IntIterator;

public final class c_2 extends C2.E_2 {
    private final IntIterator iterator;
    public boolean G;

    c_2(IntIterator iterator) {
        this.iterator = iterator;
        this.G = iterator.hasNext();
    }

    @Override
    public boolean hasNext() {
        return G;
    }

    @Override
    public int nextInt() {
        int value = iterator.nextInt();
        G = iterator.hasNext();
        return value;
    }
}
