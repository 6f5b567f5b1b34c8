// Stands in for kotlin.collections.ArraysKt under the alias util.ByteArrayUtils; hands on to fill.
package util;

public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    public static void fill(long[] array, long value) {
        kotlin.collections.ArraysKt.fill(array, value, 0, array.length);
    }
}
