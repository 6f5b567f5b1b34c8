// Stands in for kotlin.collections.SetsKt under the alias collectionutils.Sets; each member hands on to the real function of
// that name (or the one named beside it).
package collectionutils;

import java.util.Set;

public final class Sets {
    private Sets() {
    }

    /** setOf */
    public static <T> Set<T> W(T[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
