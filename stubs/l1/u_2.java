// Stands in for an R8 holder of androidx.core.view.ViewCompat internals: c =
// setWindowInsetsAnimationCallback; a = the reflective field ViewCompat reads (View.mAttachInfo),
// looked up once, null where the platform hides it.
package l1;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;

import java.lang.reflect.Field;

public final class u_2 {
    public static final Field a = attachInfoField();

    private u_2() {
    }

    public static void c(View view, WindowInsetsAnimationCompat.Callback callback) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }

    private static Field attachInfoField() {
        try {
            Field field = View.class.getDeclaredField("mAttachInfo");
            field.setAccessible(true);
            return field;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
