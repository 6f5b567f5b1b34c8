// Stands in for an R8-merged static holder under the name app.support.Concatenation (string
// concatenation).
package app.support;

import app.vault.ui.AppStrings;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
public final class Concatenation {
    private Concatenation() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String spacedTranslation(Modifier modifier, float height, Composer composer, AppStrings strings, String key) {
        x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, height));
        return app.vault.ui.Translations.translate(strings, key);
    }
}
