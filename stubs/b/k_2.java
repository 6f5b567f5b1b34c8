// Stands in for an R8 holder of ComponentActivity statics: d = the platform back behaviour
// (Activity.onBackPressed), the fallback of an OnBackPressedDispatcher; X = its class constant.
package b;

import android.app.Activity;

public final class k_2 {
    public static final int X = 33;

    private k_2() {
    }

    @SuppressWarnings("deprecation")
    public static void d(Activity activity) {
        activity.onBackPressed();
    }
}
