// Stands in for an R8 holder of androidx.core.view.ViewCompat: g = setOnApplyWindowInsetsListener.
package l1;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class p_2 {
    private p_2() {
    }

    public static void g(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
