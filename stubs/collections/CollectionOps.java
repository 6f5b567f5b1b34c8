// Stands in for kotlin.collections.CollectionsKt under the alias collections.CollectionOps; each member hands on to the real function of
// that name (or the one named beside it).
package collections;

import java.util.Collection;

public final class CollectionOps {
    private CollectionOps() {
    }

    public static ranges.IndexRange indices(Collection collection) {
        return new ranges.IndexRange(0, collection.size() - 1);
    }
}
