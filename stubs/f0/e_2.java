// Stands in for androidx.compose.ui.focus.FocusInvalidationManager (internal to Compose) under its minified
// name: the sets of focus-target (c), event (d), properties (e) and invalidated (f) nodes, and b = the
// callback that schedules their processing. Only the decompiled copy of its processing reads them; the app
// runs the real Compose, whose own manager does this work.
package f0;

public class e_2 {
    public P2.a b;
    public final o.A_2 c = new o.A_2();
    public final o.A_2 d = new o.A_2();
    public final o.A_2 e = new o.A_2();
    public final o.A_2 f = new o.A_2();
}
