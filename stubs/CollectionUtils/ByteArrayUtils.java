// Stands in for kotlin.collections.ArraysKt under the alias CollectionUtils.ByteArrayUtils; each member hands on to the real function of
// that name (or the one named beside it).
package CollectionUtils;

import kotlin.jvm.functions.Function1;

public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    /** fill(0) */
    public static void fillZero(byte[] bytes) {
        C2.n_2.x0(bytes);
    }

    public static String joinToString(byte[] bytes, CharSequence separator, Function1 transform) {
        return C2.n_2.G0(bytes, separator, transform);
    }
}
