// Stands in for kotlin.collections.CollectionsKt under the alias collectionutils.CollectionUtils; each member hands on to the real function of
// that name (or the one named beside it).
package collectionutils;

import java.util.List;
import kotlin.sequences.Sequence;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** asSequence */
    public static Sequence L0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.asSequence(iterable);
    }

    /** toList */
    public static List copyList(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }
}
