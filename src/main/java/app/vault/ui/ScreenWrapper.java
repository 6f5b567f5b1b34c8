/*
 * Forwards its captured key, title and onBack to ActivityAction.titledScreen each time l runs,
 * returning B2.q_2.a.
 */
package app.vault.ui;

public final class ScreenWrapper implements P2.e_2 {
    public final int key;
    public final String title;
    public final P2.a onBack;
    public final int changed;

    public ScreenWrapper(final int key, final String title, final P2.a onBack, final int changed) {
        this.key = key;
        this.title = title;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object l(final Object o, final Object o2) {
        final O.p_2 composer = (O.p_2) o;
        ((Integer) o2).intValue();
        // The second argument is only unboxed and otherwise ignored; changed is ORed with 1 before
        // O.d_2.Y, so 6 becomes 7, and a value that is already odd stays the same.
        ActivityAction.titledScreen(this.key, this.title, this.onBack, composer, O.d_2.Y(this.changed | 0x1));
        return B2.q_2.a;
    }
}
