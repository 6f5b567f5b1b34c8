// Stands in for the MutableState that mutableStateOf returns (ParcelableSnapshotMutableState) under
// its R8 name; hands on to the real one (see O.b0_2).
package O;

import androidx.compose.runtime.MutableState;

public final class i0_2 extends b0_2 {
    public i0_2(MutableState real) {
        super(real);
    }
}
