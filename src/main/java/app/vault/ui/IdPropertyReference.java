/*
 * Exposes the id field of VaultProfile as a single shared property reference, INSTANCE, which
 * ListItemGetter uses to read an item's id.
 */
package app.vault.ui;

import app.vault2.VaultProfile;

public final class IdPropertyReference extends Q2.PropertyReference1Impl {
    public static final IdPropertyReference INSTANCE = new IdPropertyReference(VaultProfile.class, "id", "getId()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        // Casts the argument to VaultProfile; any other type throws ClassCastException.
        return ((VaultProfile) obj).id;
    }

    public IdPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
