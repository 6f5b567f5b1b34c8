// Stands in for kotlin.collections.SetsKt under the alias collections.SetsKt; each member hands on to the real function of
// that name (or the one named beside it).
package collections;

import java.util.Set;

public final class SetsKt {
    private SetsKt() {
    }

    public static <T> Set<T> setOf(T[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
