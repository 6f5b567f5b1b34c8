/*
 * Provides a composition local for an OnBackPressedDispatcherOwner and a lookup that tries three
 * sources in turn. findDispatcherOwner first reads the provided local, then searches starting from
 * the composition's View, and finally walks the Context wrapper chain. If no source yields an
 * owner, the result is null.
 */
package app.ui.compose;

import O.V_2;
import O.p_2;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.activity.OnBackPressedDispatcherOwner;
import b.v;
import kotlin.jvm.internal.Intrinsics;

public abstract class BackDispatcherLocals {
    public static final DynamicProvidableCompositionLocal dispatcherProvider;

    static {
        // The default comes from IdSupplier.fallbackSupplier, which returns null. An unprovided
        // local therefore reads as null and sends findDispatcherOwner into its fallbacks.
        dispatcherProvider = new DynamicProvidableCompositionLocal(V_2.J, IdSupplier.fallbackSupplier);
    }

    // Looks up the owner from the composition local, then the view tree, then the context chain
    public static OnBackPressedDispatcherOwner findDispatcherOwner(p_2 composer) {
        OnBackPressedDispatcherOwner ownerByAncestor = (OnBackPressedDispatcherOwner) composer.k(dispatcherProvider);
        if (ownerByAncestor == null) {
            composer.V(544166745);
            // Second source: the composition's LocalView is the start of a lookup through the
            // chained X2.h_2 calls. Its result, possibly null, is cast to the owner type and
            // decides whether the context walk below runs.
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.getLocalView());
            Intrinsics.checkNotNullParameter(view, "<this>");
            ownerByAncestor = (OnBackPressedDispatcherOwner) X2.h_2.U(X2.h_2.Y(X2.h_2.V(view, v.G), v.H));
            composer.p(false);
        } else {
            composer.V(544164296);
            composer.p(false);
        }
        if (ownerByAncestor == null) {
            composer.V(544168748);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            // Last resort: unwrap the context chain and stop at the first OnBackPressedDispatcherOwner. A non-wrapper
            // context ends the search with null, so the method can return null.
            while (true) {
                if (!(context instanceof ContextWrapper)) {
                    context = null;
                    break;
                }
                if (context instanceof OnBackPressedDispatcherOwner) {
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            // A null LocalContext is not a ContextWrapper, so it also ends in null here.
            OnBackPressedDispatcherOwner owner = (OnBackPressedDispatcherOwner) context;
            composer.p(false);
            ownerByAncestor = owner;
        } else {
            composer.V(544164377);
            composer.p(false);
        }
        return ownerByAncestor;
    }
}
