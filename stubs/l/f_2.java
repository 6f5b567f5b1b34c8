// Stands in for appcompat's MenuPopupHelper (appcompat is not a dependency): b = isShowing, e = the
// anchor view, d = showPopup. The plainest popup: it shows nothing and reports not showing.
package l;

import android.view.View;

public class f_2 {
    public View e;

    public boolean b() {
        return false;
    }

    public void d(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
    }
}
