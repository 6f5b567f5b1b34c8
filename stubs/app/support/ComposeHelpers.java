// Stands in for an R8-merged static holder under the name app.support.ComposeHelpers: string
// concatenation and the outlined Compose group step of A.h_2.
package app.support;

import app.vault.ui.AppStrings;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static Object remember(Composer composer, boolean isNode, int key) {
        return A.h_2.f(composer, isNode, key);
    }

    public static Object nextRemembered(Composer composer, boolean isNode, int key) {
        return A.h_2.f(composer, isNode, key);
    }

    public static String spacedTranslation(Modifier modifier, int height, Composer composer, AppStrings strings, String key) {
        return A.h_2.h(modifier, height, composer, strings, key);
    }

    public static String spaceAndTranslate(Modifier modifier, int height, Composer composer, AppStrings strings, String key) {
        return A.h_2.h(modifier, height, composer, strings, key);
    }

    public static String spacedString(Modifier modifier, int height, Composer composer, AppStrings strings, String key) {
        return A.h_2.h(modifier, height, composer, strings, key);
    }
}
