// Stands in for foundation's internal ScrollingLogic as read by an R8-merged lambda (g = the latest
// source, a_2 = the scrollable state's in-progress queries, b = the nested callback, d = orientation, h/j =
// the scope it dispatches with; a = dispatch a delta). No public counterpart: the plainest holder; a hands
// the delta to the callback when there is one.
package u;

import androidx.compose.foundation.gestures.Orientation;

public class x0_2 {
    /** What a_2 answers: whether a scroll (a) or a fling (d) is running. */
    public interface State {
        boolean a();

        boolean d();
    }

    public int g;
    public State a_2;
    public s.r0_2 b;
    public Orientation d;
    public Object h;
    public Object j;

    public static void a(x0_2 logic, Object scope, long delta, int source) {
        if (logic.b != null) {
            logic.b.b(delta, source, scope);
        }
    }
}
