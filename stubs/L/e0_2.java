// Stands in for androidx.compose.material3.FilterChipDefaults under its minified name: a = Height (dp),
// b = filterChipColors(containerColor, labelColor, selectedContainerColor, selectedLabelColor), a(...) =
// filterChipBorder(enabled, selected, borderColor, selectedBorderColor); hands on to the real defaults
// through L.Material3Calls. Colours arrive as packed longs.
package L;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.runtime.Composer;

public final class e0_2 {
    public static final float a = 32.0f;

    private e0_2() {
    }

    public static SelectableChipColors b(long containerColor, long labelColor, long selectedContainerColor, long selectedLabelColor, Composer composer) {
        return Material3Calls.filterChipColors(containerColor, labelColor, selectedContainerColor, selectedLabelColor, composer, 0);
    }

    public static BorderStroke a(boolean enabled, boolean selected, long borderColor, long selectedBorderColor, Composer composer, int changed) {
        return Material3Calls.filterChipBorder(enabled, selected, borderColor, selectedBorderColor, composer, changed);
    }
}
