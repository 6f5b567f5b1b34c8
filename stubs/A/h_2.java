// Stands in for an R8-merged static holder (A.h_2): data-class hashCode steps, string concatenation
// helpers and an outlined Compose step (close the current replace group, open the next one, read
// its remembered value), handing on to the real Composer.
package A;

import androidx.compose.runtime.Composer;

public final class h_2 {
    private h_2() {
    }

    /** hashCode step: (hash + value.hashCode()) * multiplier */
    public static int c(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** endReplaceGroup(); startReplaceGroup(key); rememberedValue() */
    public static Object f(Composer composer, boolean isNode, int key) {
        if (composer instanceof O.p_2) {
            O.p_2 c = (O.p_2) composer;
            c.p(isNode);
            c.V(key);
            return c.K();
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    public static String i(String prefix, int value) {
        return prefix + value;
    }

    public static String j(String a, String b) {
        return a + b;
    }

    public static String t(String a, String b) {
        return a + b;
    }
}
