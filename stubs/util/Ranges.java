// Stands in for androidx.compose.ui.text.TextRangeKt.TextRange(start, end) under a humanized name: the range
// packed in a long; hands on to the real TextRange through I0.I_2.
package util;

public final class Ranges {
    private Ranges() {
    }

    public static long pack(int start, int end) {
        return I0.I_2.of(start, end);
    }
}
