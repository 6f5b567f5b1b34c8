// Stands in for androidx.compose.ui.focus.FocusTargetNode under its minified name (J0 = focusState,
// M0 = invalidateFocus) in the plain node chain of a0.p_2. The real node is internal to Compose and
// built only by it; the decompiled focus code that reads this one runs on nodes the app never builds.
package f0;

public class r_2 extends a0.p_2 {
    public q_2 focusState = q_2.Inactive;

    public q_2 J0() {
        return focusState;
    }

    /** invalidateFocus: a node that is no longer attached cannot hold focus. */
    public void M0() {
        if (!Q) {
            focusState = q_2.Inactive;
        }
    }
}
