// Stands in for androidx.compose.ui.Modifier.Node's internal chain fields under R8's names (G = kindSet,
// H = aggregateChildKindSet, J = child, E_3 = node, Q = isAttached). Compose keeps these internal; only the
// decompiled copies of its own focus code read them, on nodes the app never builds (the app runs the real
// Compose), so this is a plain holder.
package a0;

public class p_2 {
    public int G;
    public int H;
    public p_2 J;
    public p_2 E_3 = this;
    public boolean Q;
}
