// Stands in for the R8 lambda class of ClickableNode's tap handler (humanized name). No public
// counterpart: the plainest holder of its node.
package app.input;

public final class NodeCallback {
    public final int kind;
    public final Object node;

    public NodeCallback(int kind, Object node) {
        this.kind = kind;
        this.node = node;
    }
}
