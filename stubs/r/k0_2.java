// Stands in for an animation-internal transition holder as an R8-merged lambda reads it (i, j = the real
// SnapshotStateLists its children and animations join). No public counterpart: the plainest holder.
package r;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public class k0_2 {
    public SnapshotStateList<Object> i;
    public SnapshotStateList<Object> j;
}
