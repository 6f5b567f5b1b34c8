// Stands in for androidx.compose.ui.layout.ContentScale.Companion's scales under their minified names
// (a = Crop, b = Fit, in the Companion's declaration order); hands on to the real ones.
package x0;

import androidx.compose.ui.layout.ContentScale;

public final class i_2 {
    public static final ContentScale a = ContentScale.Companion.getCrop();
    public static final ContentScale b = ContentScale.Companion.getFit();

    private i_2() {
    }
}
