// Stands in for foundation's internal DragGestureNode as an R8-merged lambda reads it (X = the channel its
// drag events go to). No public counterpart: the plainest node holding the real SendChannel.
package u;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import kotlinx.coroutines.channels.SendChannel;

public abstract class L_2 extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    public SendChannel<Object> X;
}
