/*
 * Resolves the Activity that hosts a composition. It takes the current CompositionLocalMap and
 * reads the Context held under LocalContext through O.d_2.O. It then walks the base contexts down
 * to the first Activity. ActivityLocal uses the shared INSTANCE as the compute function of its
 * composition local.
 */
package app.ui.compose;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class ActivityFinder extends Q2.k_2 implements P2.c_2 {
    public static final ActivityFinder INSTANCE = new ActivityFinder(1);

    public ActivityFinder(int i) {
        super(i);
    }

    @Override
    public final Object a(Object obj) {
        CompositionLocalMap locals = (CompositionLocalMap) obj;
        CompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
        locals.getClass();
        Context context = (Context) O.d_2.O(locals, localContext);
        // Unwrap context wrappers until an Activity is reached
        while (true) {
            if (context instanceof ContextWrapper) {
                if (!(context instanceof Activity)) {
                    context = ((ContextWrapper) context).getBaseContext();
                    continue;
                }
            } else {
                // Reaching a context that is not a ContextWrapper, including null, ends the search
                // with null. An Activity is itself a ContextWrapper, so it is returned by the
                // branch above instead.
                context = null;
            }
            return (Activity) context;
        }
    }
}
