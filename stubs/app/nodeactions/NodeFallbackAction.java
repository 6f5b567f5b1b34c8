// Stands in for foundation's fallback BringIntoViewParent for a node with no parent responder (humanized
// name). With nothing above the node to scroll, the request is done at once (returns Unit).
package app.nodeactions;

import kotlin.Unit;

public final class NodeFallbackAction implements NodeAction {
    public final Object node;

    public NodeFallbackAction(Object node) {
        this.node = node;
    }

    @Override
    public Object request(Object coordinates, Object bounds, Object continuation) {
        return Unit.INSTANCE;
    }
}
