// Stands in for appcompat's ResourceManagerInternal.tintDrawable, handing on to the platform tint.
package widget;

import android.graphics.drawable.Drawable;

public final class DrawableTint {
    private DrawableTint() {
    }

    public static void tintDrawable(Drawable drawable, TintSpec tint, int[] state) {
        if (tint.tintList != null) {
            drawable.setTintList(tint.tintList);
        }
        if (tint.tintMode != null) {
            drawable.setTintMode(tint.tintMode);
        }
    }
}
