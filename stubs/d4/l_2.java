// Stands in for an R8-merged static holder (d4.l_2) of Compose calls: B is
// MutableIntState.setIntValue, T the default OutlinedTextField colours, h LazyVerticalGrid; each hands on
// to the real one.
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
}
