// Stands in for androidx.compose.material3.NavigationRailKt (NavigationRailItem) under its minified name;
// hands on to the real NavigationRailItem. R8 dropped the $default mask, whose value was constant:
// modifier, enabled, alwaysShowLabel and interactionSource stay at their defaults.
package L;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class I0_2 {
    private I0_2() {
    }

    public static void b(boolean selected, Function0 onClick, Function2 icon, Modifier modifier, boolean enabled, Function2 label,
            boolean alwaysShowLabel, G0_2 colors, MutableInteractionSource interactionSource, Composer composer, int changed) {
        NavigationRailKt.NavigationRailItem(selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors.real(), interactionSource,
                composer, changed, 8 | 16 | 64 | 256);
    }
}
