// Stands in for an R8-merged static holder (n0.F_2): the outlined Compose step that stores a layout
// node's compound key hash (Updater.set of ComposeUiNode.SetCompositeKeyHash, handing on to the real
// Composer), data-class hashCode steps and a string concatenation.
package n0;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class F_2 {
    private F_2() {
    }

    /** composer.updateRememberedValue(hash); composer.apply(hash, setter) */
    public static void i(int rememberedHash, Composer composer, int hash, Function2 setter) {
        composer.updateRememberedValue(rememberedHash);
        composer.apply(hash, setter);
    }

    public static int a(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int b(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int c(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int d(List value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String e(String a, String b, String c) {
        return a + b + c;
    }

    public static String e(String a, int b, String c) {
        return a + b + c;
    }
}
