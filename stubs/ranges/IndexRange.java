// Stands in for kotlin.ranges.IntRange under the alias ranges.IndexRange; hands on to the real one (its iterator is the
// ranges.IndexRangeIterator whose hasNext state callers read as a field).
package ranges;

import java.util.Iterator;

// Not final: callers test it with instanceof Collection, which javac refuses for a final non-Collection.
public class IndexRange implements Iterable<Integer> {
    private final kotlin.ranges.IntProgression progression;

    public IndexRange(int first, int last) {
        this.progression = new kotlin.ranges.IntRange(first, last);
    }

    @Override
    public Iterator<Integer> iterator() {
        return new ranges.IndexRangeIterator(progression.iterator());
    }
}
