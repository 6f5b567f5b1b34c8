/*
 * Declares a dynamic composition local whose default comes from IdSupplier.nullSupplier, so reads
 * without a provider yield null.
 */
package app.ui.compose;

import O.V_2;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;

public abstract class OwnerLocals {
    public static final DynamicProvidableCompositionLocal ownerProvidable;

    static {
        ownerProvidable = new DynamicProvidableCompositionLocal(V_2.J, IdSupplier.nullSupplier);
    }
}
