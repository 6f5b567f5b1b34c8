// Stands in for androidx.compose.material3.NavigationBarKt (NavigationBarItem) under its minified name;
// hands on to the real NavigationBarItem. R8 dropped the $default mask, whose value was constant: modifier,
// enabled, alwaysShowLabel and interactionSource stay at their defaults.
package L;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class F0_2 {
    private F0_2() {
    }

    public static void b(RowScope scope, boolean selected, Function0 onClick, Function2 icon, Modifier modifier, boolean enabled, Function2 label,
            boolean alwaysShowLabel, u0_2 colors, MutableInteractionSource interactionSource, Composer composer, int changed) {
        NavigationBarKt.NavigationBarItem(scope, selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors.real(), interactionSource,
                composer, changed, 8 | 16 | 64 | 256);
    }
}
