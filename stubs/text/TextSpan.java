// Stands in for the boxed androidx.compose.ui.text.TextRange under a humanized name (packedValue, start in the
// high 32 bits) and its helpers; hands on to the real TextRange through I0.I_2.
package text;

public final class TextSpan {
    public final long packedValue;

    public TextSpan(long packedValue) {
        this.packedValue = packedValue;
    }

    public static String format(long packed) {
        return I0.I_2.format(packed);
    }

    public static boolean isCollapsed(long packed) {
        return I0.I_2.collapsed(packed);
    }

    public static int max(long packed) {
        return I0.I_2.d(packed);
    }

    public static int min(long packed) {
        return I0.I_2.e(packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextSpan && ((TextSpan) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return format(packedValue);
    }
}
