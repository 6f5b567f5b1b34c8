// Stands in for kotlin.text.StringsKt under the alias strings.StringOps; each member hands on to the real
// StringsKt function of that name (or the one named beside it).
package strings;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringOps {
    private StringOps() {
    }

    /** split$default: mask bits 1 ignoreCase, 2 limit take their defaults */
    public static List<String> split(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }
}
