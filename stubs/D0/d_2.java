// Stands in for androidx.core.view.WindowInsetsControllerCompat(window, view) and holds the real one.
package D0;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public final class d_2 {
    public final WindowInsetsControllerCompat real;

    public d_2(Window window, View view) {
        this.real = new WindowInsetsControllerCompat(window, view);
    }
}
