// Stands in for animation's internal SizeTransformImpl as an R8-merged lambda reads it (b = sizeAnimationSpec,
// called with the initial and target sizes). No public counterpart: the plainest holder.
package q;

public class M_2 {
    public P2.e_2 b;
}
