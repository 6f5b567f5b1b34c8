// Stands in for androidx.compose.ui.input.pointer.util.VelocityTracker under its minified names (a/b = the x
// and y trackers, c = its last-event bookkeeping, internal in the real class).
package u0;

public final class c_2 {
    public final b_2 a = new b_2();
    public final b_2 b = new b_2();
    public long c;
}
