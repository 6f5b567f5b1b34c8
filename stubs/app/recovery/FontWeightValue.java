// Stands in for androidx.compose.ui.text.font.FontWeight under a humanized name (weight field; THRESHOLD =
// W600, the weight from which Android synthesizes bold); wraps the real one and compares as it does.
package app.recovery;

import androidx.compose.ui.text.font.FontWeight;

public final class FontWeightValue implements Comparable<FontWeightValue> {
    public static final FontWeightValue THRESHOLD = new FontWeightValue(FontWeight.Companion.getW600());

    public final FontWeight real;
    public final int weight;

    public FontWeightValue(FontWeight real) {
        this.real = real;
        this.weight = real.getWeight();
    }

    @Override
    public int compareTo(FontWeightValue other) {
        return real.compareTo(other.real);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeightValue && ((FontWeightValue) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
