// Stands in for androidx.compose.ui.text.font.FontSynthesis's equality (matches = equals-impl0: the boxed
// values are plain ints) under a humanized name.
package app.recovery;

public final class FontSynthesisFlags {
    private FontSynthesisFlags() {
    }

    public static boolean matches(int a, int b) {
        return a == b;
    }
}
