// Stands in for kotlin.ranges.IntProgression under the alias ranges.StepRange; hands on to the real one (its iterator is the
// ranges.StepRangeIterator whose hasNext state callers read as a field).
package ranges;

import java.util.Iterator;

public final class StepRange implements Iterable<Integer> {
    private final kotlin.ranges.IntProgression progression;

    public StepRange(int first, int last, int step) {
        this.progression = kotlin.ranges.IntProgression.Companion.fromClosedRange(first, last, step);
    }

    @Override
    public Iterator<Integer> iterator() {
        return new ranges.StepRangeIterator(progression.iterator());
    }
}
