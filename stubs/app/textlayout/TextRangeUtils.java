// Stands in for androidx.compose.ui.text.TextRange's start/end of a packed range under a humanized name; hands
// on to the real TextRange through I0.I_2.
package app.textlayout;

public final class TextRangeUtils {
    private TextRangeUtils() {
    }

    public static int start(long packed) {
        return I0.I_2.start(packed);
    }

    public static int end(long packed) {
        return I0.I_2.end(packed);
    }
}
