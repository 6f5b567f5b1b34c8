// Stands in for the R8 lambda class of ClickableNode's press handler (humanized name). No public
// counterpart: the plainest holder of its node.
package app.ui;

public final class Finding {
    public final Object node;
    public final int kind;

    public Finding(Object node, Object continuation, int kind) {
        this.node = node;
        this.kind = kind;
    }
}
