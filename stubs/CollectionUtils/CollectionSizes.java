// Stands in for kotlin.collections.CollectionsKt under the alias CollectionUtils.CollectionSizes; each member hands on to the real function of
// that name (or the one named beside it).
package CollectionUtils;


public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** collectionSizeOrDefault(10) */
    public static int sizeOrDefault(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
