// Stands in for foundation's internal DragGestureNode as an R8-merged lambda reads it (X = the channel its
// drag events go to). No public counterpart: the plainest node holding the real SendChannel (as b3.s_2).
package u;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

public abstract class L_2 extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    public b3.s_2 X;
}
