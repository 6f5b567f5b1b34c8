// Stands in for structuralEqualityPolicy() under a humanized name: the real policy (O.V_2.J).
package state;

import androidx.compose.runtime.SnapshotMutationPolicy;

public final class Policies {
    private Policies() {}

    public static final SnapshotMutationPolicy DEFAULT = O.V_2.J;
}
