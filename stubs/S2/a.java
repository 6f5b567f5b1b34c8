// Stands in for an R8-merged static holder (S2.a): mostly Kotlin stdlib top-level functions
// (ResultKt, CollectionsKt, CloseableKt, RangesKt, MathKt), each handing on to the real one, plus
// the app's tag clean-up and the KDBX library's timestamp reader that R8 merged in.
package S2;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Instant;
import java.util.Base64;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.math.MathKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class a {
    private a() {
    }

    /** ResultKt.throwOnFailure */
    public static void s0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** ResultKt.createFailure */
    public static Object I(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** CollectionsKt.listOf(element) */
    public static <T> List<T> a0(T element) {
        return CollectionsKt.listOf(element);
    }

    /** CollectionsKt.createListBuilder */
    public static <E> D2.c_2<E> J() {
        return new D2.c_2<>();
    }

    /** CollectionsKt.build(builder) */
    public static <E> D2.c_2<E> s(D2.c_2<E> builder) {
        return builder.build();
    }

    /** CloseableKt.closeFinally */
    public static void t(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** RangesKt.coerceIn(int) */
    public static int z(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** RangesKt.coerceAtLeast(long) */
    public static long v(long value, long minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    /** RangesKt.until */
    public static V2.b_2 u0(int from, int to) {
        IntRange range = RangesKt.until(from, to);
        return new V2.b_2(range.getFirst(), range.getLast());
    }

    /** MathKt.roundToInt(float) */
    public static int k0(float value) {
        return MathKt.roundToInt(value);
    }

    /**
     * The app's tag clean-up: tags trimmed, blank ones dropped, duplicates dropped (first kept).
     * The vault store refuses a tag list this changes.
     */
    public static ArrayList<String> e0(List<String> tags) {
        LinkedHashSet<String> cleaned = new LinkedHashSet<>();
        for (String tag : tags) {
            String trimmed = tag.trim();
            if (!trimmed.isEmpty()) {
                cleaned.add(trimmed);
            }
        }
        return new ArrayList<>(cleaned);
    }

    /**
     * The KDBX library's timestamp of an XML node: ISO-8601 text (KDBX 3), or base64 of the
     * little-endian seconds since 0001-01-01 (KDBX 4). Null when the node has no text.
     */
    public static Instant S(S4.h_2 node) {
        String text = r0.c_2.K(node);
        if (text == null) {
            return null;
        }
        if (text.indexOf(':') >= 0) {
            return Instant.parse(text);
        }
        long seconds = ByteBuffer.wrap(Base64.getDecoder().decode(text)).order(ByteOrder.LITTLE_ENDIAN).getLong();
        return Instant.ofEpochSecond(seconds - 62135596800L);
    }

    /** Compose's Rect.roundToIntRect(), as g0.d_2 (a..d = left, top, right, bottom). */
    public static g0.d_2 l0(androidx.compose.ui.geometry.Rect rect) {
        return new g0.d_2(Math.round(rect.getLeft()), Math.round(rect.getTop()), Math.round(rect.getRight()), Math.round(rect.getBottom()));
    }
}
