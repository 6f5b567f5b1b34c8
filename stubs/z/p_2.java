// Stands in for foundation's internal LazyGridMeasuredItem as placed by an R8-merged lambda (n = main-axis
// layout size, f = placeables, p = offset, b = key, i = the placement animator, d = reversed, g = visual
// offset). No public counterpart: the plainest holder.
package z;

import java.util.List;

public class p_2 {
    /** What i does before each placeable is placed. */
    public interface Animator {
        void a(int index, Object key);
    }

    public int n = Integer.MIN_VALUE;
    public List<Object> f;
    public long p;
    public Object b;
    public Animator i;
    public boolean d;
    public long g;
}
