// Stands in for kotlin.collections.EmptyList under its minified name; E is its one instance, an
// empty read-only list.
package C2;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class y_2 extends AbstractList implements RandomAccess, java.io.Serializable {
// Stands in for kotlin.collections.EmptyList under its minified name: callers use it as a List type
// (`C2.y_2 x = C2.y_2.E`), so it is an empty read-only list itself; E is its one instance.
package C2;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

@SuppressWarnings("rawtypes")
public final class y_2 extends AbstractList implements RandomAccess, Serializable {
    public static final y_2 E = new y_2();

    private y_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
