// Stands in for androidx.compose.material3.SliderKt under its minified name; hands on to the real Slider.
// R8 dropped the $default mask, whose value was constant: modifier, enabled, onValueChangeFinished and
// interactionSource stay at their defaults.
package L;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class P1 {
    private P1() {
    }

    public static void b(float value, Function1 onValueChange, Modifier modifier, boolean enabled, ClosedFloatingPointRange valueRange, int steps,
            Function0 onValueChangeFinished, z1_2 colors, MutableInteractionSource interactionSource, Composer composer, int changed) {
        SliderKt.Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors.real(), interactionSource,
                composer, changed, 4 | 8 | 64 | 256);
    }
}
