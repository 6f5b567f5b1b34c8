// Stands in for kotlin.text.StringsKt under the alias Y2.StringUtils; each member hands on to the real
// StringsKt function of that name (or the one named beside it).
package Y2;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** isBlank */
    public static boolean R0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
