// Stands in for kotlin.collections.ArraysKt under its minified name and member names; each member
// hands on to the real ArraysKt function named beside it.
package C2;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    private n_2() {
    }

    /** fill(0): wipes the bytes */
    public static void x0(byte[] bytes) {
        ArraysKt.fill(bytes, (byte) 0, 0, bytes.length);
    }

    /** fill('\u0000'): wipes the chars */
    public static void y0(char[] chars) {
        ArraysKt.fill(chars, '\u0000', 0, chars.length);
    }

    /** fill(null, fromIndex, toIndex) */
    public static void w0(Object[] array, int fromIndex, int toIndex) {
        ArraysKt.fill(array, null, fromIndex, toIndex);
    }

    /** copyOfRange(fromIndex, toIndex) */
    public static byte[] A(int fromIndex, byte[] bytes, int toIndex) {
        return ArraysKt.copyOfRange(bytes, fromIndex, toIndex);
    }

    /** joinToString(separator, transform) */
    public static String G0(byte[] bytes, CharSequence separator, Function1 transform) {
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }

    /** plus(byte[]) */
    public static byte[] H0(byte[] bytes, byte[] elements) {
        return ArraysKt.plus(bytes, elements);
    }

    /** reversedArray */
    public static byte[] I0(byte[] bytes) {
        return ArraysKt.reversedArray(bytes);
    }

    /** first */
    public static byte B0(byte[] bytes) {
        return ArraysKt.first(bytes);
    }

    /** take(n) */
    public static List<Byte> L0(int n, byte[] bytes) {
        return ArraysKt.take(bytes, n);
    }

    /** copyInto$default: mask bits 2 startIndex, 3 endIndex take their defaults. */
    public static void t0(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        if ((mask & 8) != 0) {
            endIndex = source.length;
        }
        ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
