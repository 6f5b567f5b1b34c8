// Stands in for androidx.compose.foundation.ScrollKt under the name its callers in this package use
// (rememberScrollState, verticalScroll, horizontalScroll with their defaults); hands on to the real ones.
package app.vault.ui;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    /** rememberScrollState() starting at 0 (R8 dropped the $changed argument). */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** verticalScroll(state) with enabled = true, the default fling and no reversal. */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    /** horizontalScroll(state) with enabled = true, the default fling and no reversal. */
    public static Modifier horizontalScroll(Modifier modifier, ScrollState state) {
        return ScrollKt.horizontalScroll(modifier, state, true, null, false);
    }
}
