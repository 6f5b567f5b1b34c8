// Stands in for kotlin.collections.CollectionsKt (__IterablesKt part) under its minified name; hands
// on to the real collectionSizeOrDefault.
package C2;

import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {
    }

    /** collectionSizeOrDefault(10) */
    public static int F0(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
