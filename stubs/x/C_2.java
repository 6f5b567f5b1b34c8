// Stands in for androidx.compose.foundation.layout.InsetsListener (internal) under its minified name: what
// WindowInsetsHolder installs on the view. No public counterpart: the plainest type with the listener roles
// the real one has.
package x;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsAnimationCompat;

public abstract class C_2 extends WindowInsetsAnimationCompat.Callback implements OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
    protected C_2() {
        super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
    }
}
