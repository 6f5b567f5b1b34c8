// Stands in for an animation/foundation-internal interaction holder as an R8-merged lambda reads it (a = the
// interactions, b = whether any is active). No public counterpart: the plainest holder of the real
// MutableVector (through Q.d_2) and MutableState.
package r;

import androidx.compose.runtime.MutableState;

public class J {
    public Q.d_2 a;
    public MutableState<Boolean> b;
}
