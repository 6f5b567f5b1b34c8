// Stands in for the iterator of kotlin.collections.ReversedListReadOnly under its minified name: F is
// the delegate list's ListIterator, started at the end, that the reversed iteration steps back through.
package C2;

import java.util.Iterator;
import java.util.ListIterator;

public final class G_2 implements Iterator {
    public final ListIterator F;

    G_2(ListIterator delegate) {
        this.F = delegate;
    }

    @Override
    public boolean hasNext() {
        return F.hasPrevious();
    }

    @Override
    public Object next() {
        return F.previous();
    }
}
