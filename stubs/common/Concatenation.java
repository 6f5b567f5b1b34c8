// Stands in for the R8-merged static holder under the name common.Concatenation (the same one as
// app.support.Concatenation): the app's spaced label, a Spacer then the translated text (see A.h_2.h).
package common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.vault.ui.AppStrings;

public final class Concatenation {
    private Concatenation() {
    }

    public static String spacerAndTranslate(Modifier modifier, float height, Composer composer, AppStrings strings, String key) {
        return A.h_2.h(modifier, height, composer, strings, key);
    }
}
