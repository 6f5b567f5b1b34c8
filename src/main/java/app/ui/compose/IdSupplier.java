/*
 * Nullary suppliers selected by kind. Kind 0 returns a new random UUID string on every call, while
 * kind 1 and any other kind return null. nullSupplier backs the default of OwnerLocals and
 * fallbackSupplier backs the default of BackDispatcherLocals.
 */
package app.ui.compose;

import java.util.UUID;

public final class IdSupplier extends Q2.k_2 implements P2.a {
    public static final IdSupplier fallbackSupplier;
    public static final IdSupplier nullSupplier;
    public static final IdSupplier uuidGenerator;
    public final int kind;

    static {
        IdSupplier uuidGenerator2 = new IdSupplier(0, 0);
        uuidGenerator = uuidGenerator2;
        IdSupplier nullSupplier2 = new IdSupplier(0, 1);
        nullSupplier = nullSupplier2;
        IdSupplier fallbackSupplier2 = new IdSupplier(0, 2);
        fallbackSupplier = fallbackSupplier2;
    }

    public IdSupplier(int i, int i1) {
        super(i);
        this.kind = i1;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return UUID.randomUUID().toString();
            case 1:
                return null;
            default:
                return null;
        }
    }
}
