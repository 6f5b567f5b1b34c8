// Stands in for androidx.compose.foundation.layout.RowScopeInstance and RowScope's weight$default under
// their minified names; hands on to them. Callers hold the scope as the real RowScope.
package x;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class S_2 {
    public static final RowScope a_2 = RowScopeInstance.INSTANCE;

    private S_2() {
    }

    /** weight(modifier, weight) with fill left at its default (true). */
    public static Modifier a(RowScope scope, Modifier modifier, float weight) {
        return scope.weight(modifier, weight, true);
    }
}
