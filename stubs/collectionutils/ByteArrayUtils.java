// Stands in for kotlin.collections.ArraysKt under the alias collectionutils.ByteArrayUtils; each member hands on to the real function of
// that name (or the one named beside it).
package collectionutils;

import kotlin.jvm.functions.Function1;

public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    /** joinToString */
    public static String formatBytes(byte[] bytes, CharSequence separator, Function1 transform) {
        return C2.n_2.G0(bytes, separator, transform);
    }

    /** fill(0) */
    public static void wipe(byte[] bytes) {
        C2.n_2.x0(bytes);
    }
}
