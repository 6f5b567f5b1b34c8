// Stands in for kotlin.collections.EmptyList under its minified name; E is its one instance, an
// empty read-only list.
package C2;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class y_2 extends AbstractList implements RandomAccess, java.io.Serializable {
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
}
