// Stands in for kotlin.ranges.IntProgressionIterator under the alias ranges.StepRangeIterator: callers read
// its hasNext state from the field hasNext. Hands on to the real progression's iterator.
package ranges;

import kotlin.collections.IntIterator;

public final class StepRangeIterator extends collections.IntCursor {
    private final IntIterator iterator;
    public boolean hasNext;

    public StepRangeIterator(IntIterator iterator) {
        this.iterator = iterator;
        this.hasNext = iterator.hasNext();
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = iterator.nextInt();
        hasNext = iterator.hasNext();
        return value;
    }
}
