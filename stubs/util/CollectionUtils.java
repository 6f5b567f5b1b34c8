// Stands in for kotlin.collections.CollectionsKt under the alias util.CollectionUtils; each member hands on to the real function of
// that name (or the one named beside it).
package util;

import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** joinToString$default (see C2.p_2.X0) */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return C2.p_2.X0(iterable, separator, prefix, postfix, transform, mask);
    }
}
