// Stands in for kotlin.collections.IndexingIterable (withIndex) under its minified name, built with
// R8's kind number and the iterator factory; its iterator is the C2.D_2 indexing iterator.
package C2;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;

public final class C_2 implements Iterable<B_2> {
    private final Function0 iteratorFactory;

    public C_2(int kind, Function0 iteratorFactory) {
        this.iteratorFactory = iteratorFactory;
    }

    @Override
    public Iterator<B_2> iterator() {
        return new D_2((Iterator) iteratorFactory.invoke());
    }
}
