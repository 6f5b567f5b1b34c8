// Stands in for kotlin.ranges.IntProgressionIterator under the alias V2.IntProgression: callers read
// its hasNext state from the field G. Hands on to the real progression's iterator.
package V2;

import kotlin.collections.IntIterator;

public final class IntProgression extends CollectionUtils.ByteIterator {
    private final IntIterator iterator;
    public boolean G;

    public IntProgression(IntIterator iterator) {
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
