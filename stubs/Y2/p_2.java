// Stands in for kotlin.text.StringsKt (__StringNumberConversionsJVMKt part) under its minified
// name: x0 is the floating-point screen that toDoubleOrNull applies; hands on to it.
package Y2;

import kotlin.text.StringsKt;

public final class p_2 {
    private p_2() {
    }

    public static boolean x0(String text) {
        return StringsKt.toDoubleOrNull(text) != null;
    }
}
