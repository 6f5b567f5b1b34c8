// Stands in for appcompat's TintInfo: a tint list and mode to apply to a drawable.
package widget;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class TintSpec {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
}
