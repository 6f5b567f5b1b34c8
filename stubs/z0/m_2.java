// Stands in for androidx.compose.ui.node.DelegatingNode (S = its first delegate, an internal field) in the
// plain node chain of a0.p_2; only decompiled copies of Compose's focus code read it.
package z0;

public class m_2 extends a0.p_2 {
    public a0.p_2 S;
}
