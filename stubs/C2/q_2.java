// Stands in for kotlin.collections.CollectionsKt (__CollectionsKt part) under its minified name and
// member names; each member hands on to the real CollectionsKt function named beside it.
package C2;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class q_2 {
    private q_2() {
    }

    /** listOf(vararg elements) */
    @SafeVarargs
    public static <T> List<T> z0(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** throwIndexOverflow */
    public static void D0() {
        CollectionsKt.throwIndexOverflow();
    }

    /** throwCountOverflow */
    public static void E0() {
        CollectionsKt.throwCountOverflow();
    }

    /** lastIndex */
    public static int y0(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** indices */
    public static V2.b_2 x0(java.util.Collection collection) {
        IntRange indices = CollectionsKt.getIndices(collection);
        return new V2.b_2(indices.getFirst(), indices.getLast());
    }
}
