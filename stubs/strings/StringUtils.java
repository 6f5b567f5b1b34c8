// Stands in for kotlin.text.StringsKt under the alias strings.StringUtils; each member hands on to the real
// StringsKt function of that name (or the one named beside it).
package strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
