// Stands in for an R8-merged static holder (d4.l_2) of Compose calls: B is
// MutableIntState.setIntValue, T the default OutlinedTextField colours, h LazyVerticalGrid; each hands on
// to the real one. n is the app's own tool options block merged in here (app.vault.ui.Widgets.ToolOptions).
package d4;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

public final class l_2 {
    private l_2() {
    }

    public static void B(MutableIntState state, int value) {
        state.setIntValue(value);
    }

    /** OutlinedTextFieldDefaults.colors() */
    public static TextFieldColors T(Composer composer) {
        return L.Material3Calls.outlinedTextFieldColors(composer, 0);
    }

    /** LazyVerticalGrid (through d4.LazyGridCalls, as its defaults are Kotlin's) */
    public static void h(androidx.compose.foundation.lazy.grid.GridCells columns, androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.lazy.grid.LazyGridState state, androidx.compose.foundation.layout.PaddingValues contentPadding,
            boolean reverseLayout, androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            kotlin.jvm.functions.Function1 content, Composer composer, int changed, int defaults) {
        LazyGridCalls.lazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement,
                horizontalArrangement, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    /** The app's tool options block: two switches and a count's steppers (strings unused there). */
    public static void n(app.vault.ui.AppStrings strings, boolean first, boolean second, kotlin.jvm.functions.Function1 onFirst,
            kotlin.jvm.functions.Function1 onSecond, kotlin.jvm.functions.Function0 onLess, kotlin.jvm.functions.Function0 onMore,
            Composer composer, int changed) {
        app.vault.ui.Widgets.ToolOptions(first, second, onFirst, onSecond, onLess, onMore, composer, 0);
    }
}
