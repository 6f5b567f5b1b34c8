// Stands in for kotlin.collections.CollectionsKt under the alias collections.ListFactory; each member hands on to the real function of
// that name (or the one named beside it).
package collections;

import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
