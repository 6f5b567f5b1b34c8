// Stands in for androidx.compose.material3.RadioButtonKt under its minified name; hands on to the real
// RadioButton. R8 dropped the $default mask, whose value was constant: modifier, enabled and
// interactionSource stay at their defaults.
package L;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class h1_2 {
    private h1_2() {
    }

    public static void a(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, f1_2 colors,
            MutableInteractionSource interactionSource, Composer composer, int changed) {
        RadioButtonKt.RadioButton(selected, onClick, modifier, enabled, colors.real(), interactionSource, composer, changed, 4 | 8 | 32);
    }
}
