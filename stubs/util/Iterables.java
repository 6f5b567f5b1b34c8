// Stands in for kotlin.collections.CollectionsKt under the alias util.Iterables; each member hands on to the real function of
// that name (or the one named beside it).
package util;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class Iterables {
    private Iterables() {
    }

    /** joinTo$default: prefix, postfix, limit and truncated take their defaults */
    public static void joinTo(Iterable iterable, Appendable buffer, CharSequence separator, Function1 transform, int mask) {
        CollectionsKt.joinTo(iterable, buffer, separator, "", "", -1, "...", (mask & 64) != 0 ? null : transform);
    }
}
