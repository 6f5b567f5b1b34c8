// Stands in for an R8-merged static holder under the name app.support.Labels: the outlined Compose
// step of A.h_2 (a spacer of the given height, then the translated label).
package app.support;

import app.vault.ui.AppStrings;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class Labels {
    private Labels() {
    }

    public static String label(Modifier modifier, float height, Composer composer, AppStrings strings, String key) {
        return A.h_2.h(modifier, height, composer, strings, key);
    }
}
