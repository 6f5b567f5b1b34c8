// Stands in for kotlin.collections.EmptyList under its minified name; E is its one instance, an
// empty read-only list.
package C2;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class y_2 extends AbstractList implements RandomAccess, java.io.Serializable {
    public static final y_2 E = new y_2();
// Stands in for kotlin.collections.EmptyList under its minified name; E is its one instance. Callers hold
// it as a C2.y_2 and as a List, so it is a list that hands on to the real empty list.
package C2;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;
import kotlin.collections.CollectionsKt;

@SuppressWarnings("rawtypes")
public final class y_2 extends AbstractList implements RandomAccess, Serializable {
    public static final y_2 E = new y_2();

    private final List real = CollectionsKt.emptyList();

    private y_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
        return real.get(index);
    }

    @Override
    public int size() {
        return 0;
        return real.size();
    }
}
