/*
 * Returns O.d_2.N called with the inverse of negate and O.V_2.J; every switchId yields the same
 * call.
 */
package app.vault.ui;

/** Supplier whose result is selected by {@code switchId}. */
public final class ValueProvider implements P2.a {
    public final int switchId;
    /**
     * Inverted before use, so true passes false to O.d_2.N.
     */
    public final boolean negate;

    public ValueProvider(int switchId, boolean negate) {
        this.switchId = switchId;
        this.negate = negate;
    }

    @Override
    public final Object b() {
        switch (this.switchId) {
            case 0:
                return O.d_2.N(!this.negate, O.V_2.J);
            default:
                return O.d_2.N(!this.negate, O.V_2.J);
        }
    }
}
