// Stands in for an R8-merged static holder (d4.l_2) of Compose calls: B is
// MutableIntState.setIntValue, T the default OutlinedTextField colours; each hands on to the real one.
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
}
