// Stands in for ViewCompat's Api30Impl.getWindowInsetsController (androidx.core.view.ViewCompat):
// the view's insets controller from Android 11 on; hands on to ViewCompat.
package D0;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class g_2 {
    private g_2() {
    }

    @SuppressWarnings("deprecation")
    public static WindowInsetsControllerCompat a(View view, int kind) {
        return ViewCompat.getWindowInsetsController(view);
    }
}
