// Stands in for androidx.compose.animation.core.Transition.Segment as read by an R8-merged lambda under its
// minified member names (b = initial state, c = target state); hands on to the real segment it holds.
package r;

import androidx.compose.animation.core.Transition;

public final class f0_2 {
    private final Transition.Segment<Object> segment;

    public f0_2(Transition.Segment<Object> segment) {
        this.segment = segment;
    }

    public Object b() {
        return segment.getInitialState();
    }

    public Object c() {
        return segment.getTargetState();
    }
}
