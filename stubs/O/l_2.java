// Stands in for androidx.compose.runtime.Composer.Companion; a is the real Composer.Empty sentinel.
package O;

import androidx.compose.runtime.Composer;

public final class l_2 {
    private l_2() {}

    public static final Object a = Composer.Companion.getEmpty();
}
