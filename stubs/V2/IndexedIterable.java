// Stands in for kotlin.ranges.IntRange under the alias V2.IndexedIterable; hands on to the real one (its iterator is the
// V2.IntProgression whose hasNext state callers read as a field).
package V2;

import java.util.Iterator;

// Not final: callers test it with instanceof Collection, which javac refuses for a final non-Collection.
public class IndexedIterable implements Iterable<Integer> {
    private final kotlin.ranges.IntProgression progression;

    public IndexedIterable(int first, int last) {
        this.progression = new kotlin.ranges.IntRange(first, last);
    }

    @Override
    public Iterator<Integer> iterator() {
        return new V2.IntProgression(progression.iterator());
    }
}
