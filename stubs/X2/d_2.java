// Stands in for the iterator of kotlin.sequences.FilteringSequence under its minified name (built from
// the sequence); hands on to the sequence's real iterator.
package X2;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class d_2 implements Iterator {
    private final Iterator iterator;

    public d_2(Sequence sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
