/*
 * A zero-argument action that passes one fixed int to a one-argument callback; ItemCardContent
 * builds one with variant 0 for each expiry chip.
 */
package app.vault.ui;

public final class IntCallbackAction implements P2.a {
    public final int variant;
    public final P2.c_2 callback;
    public final int value;

    public IntCallbackAction(final P2.c_2 callback, final int value, final int variant) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object b() {
        // All four branches do the same thing: box value, pass it to callback.a and return
        // B2.q_2.a, so variant does not change the outcome.
        switch (this.variant) {
            case 0:
                this.callback.a((Object) this.value);
                return B2.q_2.a;
            case 1:
                this.callback.a((Object) this.value);
                return B2.q_2.a;
            case 2:
                this.callback.a((Object) this.value);
                return B2.q_2.a;
            default:
                this.callback.a((Object) this.value);
                return B2.q_2.a;
        }
    }
}
