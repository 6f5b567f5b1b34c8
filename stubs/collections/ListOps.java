// Stands in for kotlin.collections.CollectionsKt under the alias collections.ListOps; each member hands on to the real function of
// that name (or the one named beside it).
package collections;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListOps {
    private ListOps() {
    }

    /** joinToString$default (see C2.p_2.X0) */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return C2.p_2.X0(iterable, separator, prefix, postfix, transform, mask);
    }

    /** chunked(2) */
    public static List rows(Iterable iterable) {
        return C2.p_2.M0(iterable);
    }
}
