// Stands in for kotlin.text.StringsKt under the alias strings.StringsKt; hands on to the real take.
package strings;

public final class StringsKt {
    private StringsKt() {
    }

    public static String take(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }
}
