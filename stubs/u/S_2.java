// Stands in for foundation's internal DraggableNode as read by an R8-merged lambda (g0 = reverseDirection,
// c0 = orientation). No public counterpart: the plainest holder.
package u;

import androidx.compose.foundation.gestures.Orientation;

public class S_2 {
    public boolean g0;
    public Orientation c0;
}
