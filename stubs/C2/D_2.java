// Stands in for kotlin.collections.IndexingIterator under its minified name (G = the underlying
// iterator); hands on to the real IndexingIterator.
package C2;

import java.util.Iterator;
import kotlin.collections.IndexingIterator;

public final class D_2 implements Iterator<B_2> {
    public final Iterator G;
    private final IndexingIterator indexed;

    D_2(Iterator iterator) {
        this.G = iterator;
        this.indexed = new IndexingIterator(iterator);
    }

    @Override
    public boolean hasNext() {
        return indexed.hasNext();
    }

    @Override
    public B_2 next() {
        return new B_2(indexed.next());
    }
}
