// Stands in for SnapshotStateKt.mutableStateOf(value, policy) under a humanized name; hands on to O.d_2.N.
package state;

import androidx.compose.runtime.SnapshotMutationPolicy;

public final class StateFactory {
    private StateFactory() {}

    public static O.i0_2 create(Object value, SnapshotMutationPolicy policy) { return O.d_2.N(value, policy); }
}
