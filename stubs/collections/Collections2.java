// Stands in for kotlin.collections.CollectionsKt under the alias collections.Collections2; each member hands on to the real function of
// that name (or the one named beside it).
package collections;


public final class Collections2 {
    private Collections2() {
    }

    /** collectionSizeOrDefault(10) */
    public static int sizeOrDefault(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
