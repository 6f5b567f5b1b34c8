// Stands in for kotlin.collections.ArraysKt under the alias collections.ByteArrayUtils; each member hands on to the real function of
// that name (or the one named beside it).
package collections;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    public static <T> List<T> asList(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    public static String joinToString(byte[] bytes, CharSequence separator, Function1 transform) {
        return C2.n_2.G0(bytes, separator, transform);
    }

    /** fill(0) */
    public static void wipe(byte[] bytes) {
        C2.n_2.x0(bytes);
    }
}
