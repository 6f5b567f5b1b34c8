// Stands in for kotlin.collections.ArraysKt under the alias bytes.ByteArrays; each member hands on to the real function of
// that name (or the one named beside it).
package bytes;

import kotlin.collections.ArraysKt;

public final class ByteArrays {
    private ByteArrays() {
    }

    /** source.copyInto(destination, destinationOffset) */
    public static void copyAt(int destinationOffset, byte[] destination, byte[] source) {
        ArraysKt.copyInto(source, destination, destinationOffset, 0, source.length);
    }
}
