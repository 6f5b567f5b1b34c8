// Stands in for the R8-merged holder A.h_2 under the alias app.common.UiShortcuts: the app's spaced
// label (a Spacer, then the translated text) and string concatenation, handing on to A.h_2.
package app.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class UiShortcuts {
    private UiShortcuts() {
    }

    public static String spacedTranslate(Modifier modifier, int height, Composer composer, app.vault.ui.AppStrings strings, String key) {
        return A.h_2.h(modifier, height, composer, strings, key);
    }

    public static String spacedTranslate(Modifier modifier, float height, Composer composer, app.vault.ui.AppStrings strings, String key) {
        return A.h_2.h(modifier, height, composer, strings, key);
    }

    public static String concat(String a, String b) {
        return A.h_2.t(a, b);
    }
}
