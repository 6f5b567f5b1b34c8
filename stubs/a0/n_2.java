// Stands in for androidx.compose.ui.Modifier.Companion (the empty Modifier) under its minified name;
// hands on to the real Modifier.Companion.
package a0;

import androidx.compose.ui.Modifier;

public final class n_2 {
    public static final Modifier a = Modifier.Companion;

    private n_2() {
    }
}
