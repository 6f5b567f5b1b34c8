// Stands in for kotlin.ranges.IntProgressionIterator under the alias ranges.IndexRangeIterator: callers read
// its hasNext state from the field hasMore. Hands on to the real progression's iterator.
package ranges;

import kotlin.collections.IntIterator;

public final class IndexRangeIterator extends collections.IndexIterator {
    private final IntIterator iterator;
    public boolean hasMore;

    public IndexRangeIterator(IntIterator iterator) {
        this.iterator = iterator;
        this.hasMore = iterator.hasNext();
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public int nextInt() {
        int value = iterator.nextInt();
        hasMore = iterator.hasNext();
        return value;
    }
}
