// Stands in for animation's internal child data whose c holds the z-index state read by an R8-merged
// placement lambda (h = its current value). No public counterpart: the plainest holder.
package q;

public class t_2 {
    /** What c answers: the current z-index. */
    public interface ZIndex {
        float h();
    }

    public ZIndex c;
}
