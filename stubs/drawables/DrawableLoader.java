// Stands in for appcompat's AppCompatResources.getDrawable and hands on to androidx.core's
// ContextCompat.getDrawable.
package drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable load(Context context, int resourceId) {
        return ContextCompat.getDrawable(context, resourceId);
    }
}
