// Stands in for androidx.compose.material3.IconKt (Icon with a painter) under its minified name; hands on
// to the real Icon through L.Material3Calls. The tint arrives as a packed long.
package L;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class i0_2 {
    private i0_2() {
    }

    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        Material3Calls.icon(painter, contentDescription, modifier, tint, composer, changed);
    }
}
