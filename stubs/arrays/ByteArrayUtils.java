// Stands in for kotlin.collections.ArraysKt under the alias arrays.ByteArrayUtils; each member hands on to the real function of
// that name (or the one named beside it).
package arrays;

import kotlin.collections.ArraysKt;

public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    public static byte single(byte[] bytes) {
        return ArraysKt.single(bytes);
    }

    public static byte[] copyOfRange(int fromIndex, byte[] bytes, int toIndex) {
        return ArraysKt.copyOfRange(bytes, fromIndex, toIndex);
    }
}
