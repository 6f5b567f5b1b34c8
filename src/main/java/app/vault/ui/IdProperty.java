/*
 * A property reference that reads GuardianProfile.id, shared through the single ID instance built
 * with the name id and its getter signature.
 */
package app.vault.ui;

import internal.PropertyReference1Base;
import app.vault2.GuardianProfile;

public final class IdProperty extends PropertyReference1Base {
    public static final IdProperty ID = new IdProperty(GuardianProfile.class, "id", "getId()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        return ((GuardianProfile) obj).id;
    }

    public IdProperty(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }
}
