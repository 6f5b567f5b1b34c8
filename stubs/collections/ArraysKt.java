// Stands in for kotlin.collections.ArraysKt under the alias collections.ArraysKt; each member hands on to the real function of
// that name (or the one named beside it).
package collections;

import java.util.List;

public final class ArraysKt {
    private ArraysKt() {
    }

    /** asList */
    public static <T> List<T> listOf(T[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
