// Stands in for kotlin.collections.CollectionsKt under the alias CollectionUtils.ListFactory; each member hands on to the real function of
// that name (or the one named beside it).
package CollectionUtils;

import java.util.Collection;

public final class ListFactory {
    private ListFactory() {
    }

    /** indices */
    public static V2.IndexedIterable x0(Collection collection) {
        return new V2.IndexedIterable(0, collection.size() - 1);
    }
}
