// Stands in for the R8-merged holder of structuralEqualityPolicy(); J is the real policy object.
package O;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class V_2 {
    private V_2() {}

    public static final SnapshotMutationPolicy J = SnapshotStateKt.structuralEqualityPolicy();
}
