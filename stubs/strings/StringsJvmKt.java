// Stands in for kotlin.text.StringsKt under the alias strings.StringsJvmKt; each member hands on to the real
// StringsKt function of that name (or the one named beside it).
package strings;

import kotlin.text.StringsKt;

public final class StringsJvmKt {
    private StringsJvmKt() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
