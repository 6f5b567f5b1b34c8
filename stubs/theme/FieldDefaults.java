// Stands in for androidx.compose.material3.OutlinedTextFieldDefaults.colors() under the name its caller
// uses (R8 dropped the $changed argument); hands on to the real default colours through L.Material3Calls.
package theme;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;

public final class FieldDefaults {
    private FieldDefaults() {
    }

    public static TextFieldColors colors(Composer composer) {
        return L.Material3Calls.outlinedTextFieldColors(composer, 0);
    }
}
