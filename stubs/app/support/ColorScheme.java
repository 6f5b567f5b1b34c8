// Stands in for an R8-merged static holder under the (misleading) name app.support.ColorScheme:
// data-class hashCode steps, string concatenation and the outlined Compose group step of A.h_2.
package app.support;

import app.vault.ui.AppStrings;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ColorScheme {
    private ColorScheme() {
    }

    public static int c(int hash, int multiplier, String value) {
        return A.h_2.c(hash, multiplier, value);
    }

    public static int combine(int hash, int multiplier, String value) {
        return A.h_2.c(hash, multiplier, value);
    }

    public static int hashCombine(int hash, int multiplier, String value) {
        return A.h_2.c(hash, multiplier, value);
    }

    public static int hashString(int hash, int multiplier, String value) {
        return A.h_2.c(hash, multiplier, value);
    }

    public static int mixString(int hash, int multiplier, String value) {
        return A.h_2.c(hash, multiplier, value);
    }

    public static String j(String a, String b) {
        return a + b;
    }

    public static String k(String a, String b, String c) {
        return a + b + c;
    }

    public static Object rememberCached(Composer composer, boolean isNode, int key) {
        return A.h_2.f(composer, isNode, key);
    }

    public static Object rememberKeyed(Composer composer, boolean isNode, int key) {
        return A.h_2.f(composer, isNode, key);
    }

    public static String h(Modifier modifier, int height, Composer composer, AppStrings strings, String key) {
        return A.h_2.h(modifier, height, composer, strings, key);
    }

    public static String localizedText(Modifier modifier, int height, Composer composer, AppStrings strings, String key) {
        return A.h_2.h(modifier, height, composer, strings, key);
    }

    public static String text(Modifier modifier, float height, Composer composer, AppStrings strings, String key) {
        return A.h_2.h(modifier, height, composer, strings, key);
    }

    public static String spacedTranslate(Modifier modifier, float height, Composer composer, AppStrings strings, String key) {
        return A.h_2.h(modifier, height, composer, strings, key);
    }

    public static String spacedTranslation(Modifier modifier, float height, Composer composer, AppStrings strings, String key) {
        return A.h_2.h(modifier, height, composer, strings, key);
    }

    public static String spaceAndTranslate(Modifier modifier, float height, Composer composer, AppStrings strings, String key) {
        return A.h_2.h(modifier, height, composer, strings, key);
    }
}
