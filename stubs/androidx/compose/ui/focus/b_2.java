// Stands in for androidx.compose.ui.focus.FocusOwnerImpl (internal to Compose) under its obfuscated name in
// the real package: c = the callback that schedules focus invalidation, f = the root focus target,
// c(...) = focusSearch, a(...) = clearFocus. Only decompiled copies of AndroidComposeView's key and focus
// handling use it; the app runs the real Compose, whose own focus owner does this work. This one holds a
// plain root target (f0.r_2).
package androidx.compose.ui.focus;

public class b_2 {
    public P2.a c;
    public f0.r_2 f = new f0.r_2();

    /** focusSearch: null when no focus target answers, which the callers treat as handled. */
    public Boolean c(int direction, Object focusedRect, Object onFound) {
        return null;
    }

    /** clearFocus: the root target gives up focus; true when it held any. */
    public boolean a(int direction, boolean force, boolean refreshFocusEvents) {
        boolean held = f.J0() != f0.q_2.Inactive;
        f.focusState = f0.q_2.Inactive;
        return held;
    }
}
