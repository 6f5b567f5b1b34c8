// Stands in for androidx.compose.ui.text.TextStyle under a humanized name (the style of CommonHelpers'
// decompiled paragraph code); the real one is final, so this wraps one (real).
package app.textlayout;

import androidx.compose.ui.text.TextStyle;

public final class TextAppearance {
    public final TextStyle real;

    public TextAppearance(TextStyle real) {
        this.real = real;
    }
}
