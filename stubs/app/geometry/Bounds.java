// Stands in for androidx.compose.ui.geometry.Rect under a humanized name (the area a BringIntoView request
// asks for); the real one is final, so this wraps one (real).
package app.geometry;

import androidx.compose.ui.geometry.Rect;

public final class Bounds {
    public final Rect real;

    public Bounds(Rect real) {
        this.real = real;
    }
}
