// Stands in for androidx.activity.OnBackPressedDispatcher (built with its fallback action) and
// holds the real one; e = onBackPressed.
package b;

import androidx.activity.OnBackPressedDispatcher;

public class s_2 {
    public final OnBackPressedDispatcher real;

    public s_2(Runnable fallbackOnBackPressed) {
        this.real = new OnBackPressedDispatcher(fallbackOnBackPressed);
    }

    public void e() {
        real.onBackPressed();
    }
}
