// Stands in for ViewCompat.getWindowInsetsController's lookup before Android 11
// (androidx.core.view.ViewCompat): the window of the activity the view's context belongs to.
package D0;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;

public final class f_2 {
    private f_2() {
    }

    public static Window a(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).getWindow();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
