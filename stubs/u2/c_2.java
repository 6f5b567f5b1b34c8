// Stands in for an R8-merged static holder (u2.c_2) of Kotlin stdlib functions (LazyKt, ByteStreamsKt,
// CharsKt); each member hands on to the real function named beside it.
package u2;

import java.io.InputStream;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharsKt;

public final class c_2 {
    private c_2() {
    }

    /** LazyKt.lazy(initializer) */
    public static Lazy Y(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** ByteStreamsKt.readBytes */
    public static byte[] a0(InputStream input) {
        return ByteStreamsKt.readBytes(input);
    }

    /** CharsKt.isWhitespace */
    public static boolean W(char c) {
        return CharsKt.isWhitespace(c);
    }

    /** CharsKt.digitToIntOrNull(radix 16) */
    public static Integer C(char c) {
        return CharsKt.digitToIntOrNull(c, 16);
    }

    /** CharsKt.checkRadix */
    public static int s(int radix) {
        return CharsKt.checkRadix(radix);
    }

    /** packInts(val1, val2) */
    public static long c(int val1, int val2) {
        return ((long) val1 << 32) | (val2 & 0xFFFFFFFFL);
    }
}
