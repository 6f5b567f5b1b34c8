// Stands in for androidx.compose.ui.text.style.ResolvedTextDirection under a humanized name (the direction
// TextLayoutOutput reports); of() maps the real value.
package app.direction;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public enum CursorRect {
    Ltr,
    Rtl;

    public static CursorRect of(ResolvedTextDirection direction) {
        return direction == ResolvedTextDirection.Rtl ? Rtl : Ltr;
    }
}
