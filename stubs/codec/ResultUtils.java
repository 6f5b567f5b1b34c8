// Stands in for the little-endian packing of org.bouncycastle.util.Pack (intToLittleEndian) and hands on to it.
package codec;

import org.bouncycastle.util.Pack;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void writeIntsLE(int[] values, byte[] out) {
        Pack.intToLittleEndian(values, out, 0);
    }

    public static void writeIntLE(int value, byte[] out, int offset) {
        Pack.intToLittleEndian(value, out, offset);
    }
}
