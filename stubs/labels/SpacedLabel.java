// Stands in for an R8-outlined helper of the app's text (under the name labels.SpacedLabel): a vertical spacer
// of the given height in dp, then the translated text of the key.
package labels;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.vault.ui.AppStrings;

public final class SpacedLabel {
    private SpacedLabel() {
    }

    public static String spacedLabel(Modifier modifier, float height, Composer composer, AppStrings strings, String key) {
        x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, height));
        return app.vault.ui.Translations.translate(strings, key);
    }
}
