// Stands in for androidx.compose.ui.text.TextStyle under a humanized name (a parameter of CommonHelpers'
// decompiled modifier factory); the real one is final, so this wraps one (real).
package app.style;

import androidx.compose.ui.text.TextStyle;

public final class TextStyleSpec {
    public final TextStyle real;

    public TextStyleSpec(TextStyle real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextStyleSpec && ((TextStyleSpec) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
