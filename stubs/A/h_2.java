// Stands in for an R8-merged static holder (A.h_2): data-class hashCode steps, string concatenation
// helpers, an outlined Compose step (close the current replace group, open the next one, read its
// remembered value), handing on to the real Composer, and the app's spaced label (a Spacer, then
// the translated text).
package A;

import app.vault.ui.Translations;
import app.vault.ui.AppStrings;
import androidx.compose.ui.Modifier;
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

    /** The app's spaced label: a Spacer of the given height, then the translated text for key. */
    public static String h(Modifier modifier, int height, Composer composer, AppStrings strings, String key) {
        x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, height));
        return Translations.translate(strings, key);
    }

    /** The same, for callers that hold the height as a float (Dp). */
    public static String h(Modifier modifier, float height, Composer composer, AppStrings strings, String key) {
        x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, height));
        return Translations.translate(strings, key);
    }
}
