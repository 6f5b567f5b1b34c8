// Stands in for kotlin.collections.ReversedListReadOnly (asReversed) under its minified name; hands on
// to the real reversed view, its iterator being the C2.G_2 over the delegate's ListIterator.
package C2;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class H_2 extends AbstractList {
    private final List delegate;
    private final List reversed;

    public H_2(List delegate) {
        this.delegate = delegate;
        this.reversed = CollectionsKt.asReversed(delegate);
    }

    @Override
    public Object get(int index) {
        return reversed.get(index);
    }

    @Override
    public int size() {
        return reversed.size();
    }

    @Override
    public Iterator iterator() {
        return new G_2(delegate.listIterator(delegate.size()));
    }
}
