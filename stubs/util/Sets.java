// Stands in for part of an R8-merged holder under the alias util.Sets: ArraysKt.copyOf and fill(0)
// on byte arrays, handing on to the real ones.
package util;

public final class Sets {
    private Sets() {
    }

    public static byte[] copy(byte[] bytes) {
        return java.util.Arrays.copyOf(bytes, bytes.length);
    }

    public static void clear(byte[] bytes) {
        kotlin.collections.ArraysKt.fill(bytes, (byte) 0, 0, bytes.length);
    }
}
