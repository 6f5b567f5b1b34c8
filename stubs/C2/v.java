// Stands in for kotlin.collections.CollectionsKt (__MutableCollectionsKt part) under its minified
// name and member names; hands on to the real addAll / removeAll.
package C2;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class v {
    private v() {
    }

    /** destination.addAll(elements) */
    public static void H0(Iterable elements, Collection destination) {
        CollectionsKt.addAll(destination, elements);
    }

    /** removeAll(predicate) */
    public static void I0(List list, Function1 predicate) {
        CollectionsKt.removeAll(list, predicate);
    }
}
