// Stands in for kotlin.collections.CollectionsKt under the alias collections.CollectionSizes; each member hands on to the real function of
// that name (or the one named beside it).
package collections;


public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** collectionSizeOrDefault(10) */
    public static int capacityFor(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
