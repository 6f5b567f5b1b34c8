// Stands in for Compose's throwIllegalStateException helper (androidx.compose.ui.internal).
package errors;

public final class Errors {
    private Errors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
