// Stands in for androidx.compose.ui.ComposedModifierKt under its minified name; hands on to it.
package a0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a {
    private a() {
    }

    /** materializeModifier: expands composed modifiers and injects the composition locals. */
    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
