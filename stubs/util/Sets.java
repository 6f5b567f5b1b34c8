// Stands in for part of an R8-merged holder under the alias util.Sets: ArraysKt.copyOf and fill(0)
// on byte arrays, and Compose text's ellipsized-line paddings, handing on to the real ones.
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

    /** Layout.getEllipsizedLeftPadding (ui-text's IndentationFixSpan) */
    public static float getLineStart(android.text.Layout layout, int line, android.graphics.Paint paint) {
        return androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt.getEllipsizedLeftPadding(layout, line, paint);
    }

    /** Layout.getEllipsizedRightPadding */
    public static float getEllipsisWidth(android.text.Layout layout, int line, android.graphics.Paint paint) {
        return androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt.getEllipsizedRightPadding(layout, line, paint);
    }
}
