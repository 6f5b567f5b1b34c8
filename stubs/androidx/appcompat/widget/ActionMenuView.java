// Stands in for appcompat's ActionMenuView (appcompat is not a dependency; one cast names it): a
// LinearLayout, as the real one is.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    public ActionMenuView(Context context) {
        super(context);
    }
}
