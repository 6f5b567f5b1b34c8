package app.ui.compose;

import O.V_2;
import O.z_2;

/**
 * Holds the owner local. It defaults to null until a value is provided.
 */
public abstract class OwnerLocals {
    public static final z_2 ownerProvidable;

    static {
        ownerProvidable = new z_2(V_2.J, IdSupplier.nullSupplier);
    }
}
