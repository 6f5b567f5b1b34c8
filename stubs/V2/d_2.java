// Stands in for kotlin.ranges.IntProgression(first, last, step) under its minified name; hands on to
// the real IntProgression (its iterator is the V2.c_2 whose hasNext callers read as a field).
package V2;

import java.util.Iterator;
import kotlin.ranges.IntProgression;

public class d_2 implements Iterable<Integer> {
    final IntProgression progression;

    public d_2(int first, int last, int step) {
        this(IntProgression.Companion.fromClosedRange(first, last, step));
    }

    d_2(IntProgression progression) {
        this.progression = progression;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new c_2(progression.iterator());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && progression.equals(((d_2) other).progression);
    }

    @Override
    public int hashCode() {
        return progression.hashCode();
    }

    @Override
    public String toString() {
        return progression.toString();
    }
}
