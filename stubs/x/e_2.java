// Stands in for androidx.compose.foundation.layout.SpacerKt under its minified name (R8 put the composer
// first); hands on to the real Spacer.
package x;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class e_2 {
    private e_2() {
    }

    public static void a(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
