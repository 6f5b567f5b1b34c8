// Stands in for androidx.compose.ui.Alignment.Companion under its minified name (fields named as R8
// left them, in the Companion's declaration order); hands on to the real alignments.
package a0;

import androidx.compose.ui.Alignment;

public final class b_2 {
    public static final Alignment E = Alignment.Companion.getTopStart();
    public static final Alignment I = Alignment.Companion.getCenter();
    public static final Alignment.Vertical N = Alignment.Companion.getTop();
    public static final Alignment.Vertical O = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal Q = Alignment.Companion.getStart();
    public static final Alignment.Horizontal R = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal S = Alignment.Companion.getEnd();

    private b_2() {
    }
}
