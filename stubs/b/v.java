// Stands in for the R8 lambdas of androidx.activity.ViewTreeOnBackPressedDispatcherOwner's lookup:
// G = a view's parent view (or null), H = the OnBackPressedDispatcherOwner set on a view's tag.
package b;

import android.view.View;

import androidx.activity.R;

public final class v implements P2.c_2 {
    public static final v G = new v(0);
    public static final v H = new v(1);

    private final int kind;

    private v(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        View view = (View) value;
        if (kind == 0) {
            return view.getParent() instanceof View ? view.getParent() : null;
        }
        Object owner = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
        return owner instanceof androidx.activity.OnBackPressedDispatcherOwner ? owner : null;
    }
}
