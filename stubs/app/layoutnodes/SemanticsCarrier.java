// Stands in for androidx.compose.ui.node.SemanticsModifierNode under a humanized name (isEnabled = whether it
// contributes semantics), in the plain node chain of app.swap.ChainNode.
package app.layoutnodes;

public interface SemanticsCarrier {
    boolean isEnabled();
}
