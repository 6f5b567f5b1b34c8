// Stands in for animation's internal AnimatedContent size-transform holder as an R8-merged lambda reads it
// (b = the state of the current size transform). No public counterpart: the plainest holder of the real
// State.
package q;

import androidx.compose.runtime.State;

public class l_2 {
    public State<Object> b;
}
