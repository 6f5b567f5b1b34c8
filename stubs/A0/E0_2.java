// Stands in for androidx.compose.ui.platform.CompositionLocalsKt under its minified name (q =
// LocalViewConfiguration); hands on to the real local.
package A0;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class E0_2 {
    public static final ProvidableCompositionLocal q = CompositionLocalsKt.getLocalViewConfiguration();

    private E0_2() {
    }
}
