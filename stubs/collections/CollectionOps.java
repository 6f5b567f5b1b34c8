// Stands in for kotlin.collections.CollectionsKt under the alias collections.CollectionOps; each member hands on to the real function of
// that name (or the one named beside it).
package collections;

import java.util.Collection;

public final class CollectionOps {
    private CollectionOps() {
    }

    public static V2.b_2 indices(Collection collection) {
        return C2.q_2.x0(collection);
    }
}
