// Stands in for kotlin.collections.EmptyList under the alias CollectionUtils.EmptyLists; INSTANCE is
// an empty, read-only list like the real one.
package CollectionUtils;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class EmptyLists extends AbstractList implements RandomAccess {
    public static final EmptyLists INSTANCE = new EmptyLists();

    private EmptyLists() {
    }

    @Override
    public Object get(int index) {
        return kotlin.collections.CollectionsKt.emptyList().get(index);
    }

    @Override
    public int size() {
        return 0;
    }
}
