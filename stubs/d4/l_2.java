// Stands in for an R8-merged static holder (d4.l_2) of Compose calls; B is
// MutableIntState.setIntValue, handing on to the real state.
package d4;

import androidx.compose.runtime.MutableIntState;

public final class l_2 {
    private l_2() {
    }

    public static void B(MutableIntState state, int value) {
        state.setIntValue(value);
    }
}
