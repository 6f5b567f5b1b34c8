// Stands in for kotlin.text.StringsKt (__StringsJVMKt part) under its minified name and member
// names; each member hands on to the real StringsKt function named beside it.
package Y2;

import kotlin.text.StringsKt;

public final class q_2 {
    private q_2() {
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean F0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** endsWith(suffix, ignoreCase) */
    public static boolean y0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** replace(oldValue, newValue) */
    public static String E0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** replace(oldChar, newChar) */
    public static String D0(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** equals(other, ignoreCase = true) */
    public static boolean z0(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    /** toLongOrNull */
    public static Long H0(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
