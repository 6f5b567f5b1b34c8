// Stands in for an R8-merged holder of material3 statics under its minified name: g = TextButton,
// d = IconButton, i = SwitchDefaults.colors(checkedThumbColor, checkedTrackColor), h =
// CheckboxDefaults.colors(checkedColor, uncheckedColor), f = SnackbarHost(hostState, modifier, snackbar);
// hands on to the real ones through L.Material3Calls. Colours arrive as packed longs.
package L;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.SwitchColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class j1_2 {
    private j1_2() {
    }

    public static void g(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation,
            BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Function3 content,
            Composer composer, int changed, int defaults) {
        Material3Calls.textButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
                composer, changed, defaults);
    }

    public static void d(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        Material3Calls.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /**
     * Here and in h, Material3Calls gets 0 as the changed flags, because callers pass none in.
     */
    public static SwitchColors i(long checkedThumbColor, long checkedTrackColor, Composer composer) {
        return Material3Calls.switchColors(checkedThumbColor, checkedTrackColor, composer, 0);
    }

    public static CheckboxColors h(long checkedColor, long uncheckedColor, Composer composer) {
        return Material3Calls.checkboxColors(checkedColor, uncheckedColor, composer, 0);
    }

    public static void f(SnackbarHostState hostState, Modifier modifier, Function3 snackbar, Composer composer, int changed) {
        Material3Calls.snackbarHost(hostState, modifier, snackbar, composer, changed);
    }
}
