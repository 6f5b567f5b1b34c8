// Stands in for R8-outlined helpers of the app's text (under the name support.Outlines): a vertical
// spacer of the given height in dp then the translated text of a key; a checked StringBuilder start.
package support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.vault.ui.AppStrings;

public final class Outlines {
    private Outlines() {
    }

    public static String spacedText(Modifier modifier, float height, Composer composer, AppStrings strings, String key) {
        x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, height));
        return app.vault.ui.Translations.translate(strings, key);
    }

    // Kotlin's non-null check of a platform value (the message names the call that produced it),
    // then a builder starting with it.
    public static StringBuilder checkedBuilder(String value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return new StringBuilder(value);
    }
}
