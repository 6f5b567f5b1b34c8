// Stands in for the androidx.core helper run on a view before its insets animator starts
// (WindowInsetsAnimationCompat.Impl21 dispatch); callers keep no callback for it to reach, so it does
// nothing.
package l1;

import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static void prepare(View view) {
    }
}
