// Stands in for androidx.compose.ui.text.font.FontStyle's equality (matches = equals-impl0: the boxed values
// are plain ints) under a humanized name.
package app.recovery;

public final class FontStyleFlags {
    private FontStyleFlags() {
    }

    public static boolean matches(int a, int b) {
        return a == b;
    }
}
