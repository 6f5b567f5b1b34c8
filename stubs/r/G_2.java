// Stands in for an internal animation-state holder of androidx.compose.animation.core (an infinite
// transition's animated value; its value state R8 named H). No public counterpart: the plainest holder of
// the real State that the animation updates.
package r;

import androidx.compose.runtime.State;

public final class G_2 {
    public final State<Float> H;

    public G_2(State<Float> value) {
        this.H = value;
    }
}
