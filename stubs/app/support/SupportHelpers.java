// Stands in for R8-outlined Kotlin helpers: string concatenation of three parts, and the cast check
// made before a transform call (the value must not be null).
package app.support;

import java.util.Objects;

public final class SupportHelpers {
    private SupportHelpers() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static void checkCast(Object value) {
        Objects.requireNonNull(value);
    }
}
