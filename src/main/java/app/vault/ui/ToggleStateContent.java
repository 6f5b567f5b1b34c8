/*
 * Re-invokes ActivityAction.InfoRow with the captured title, subtitle and enabled flag, passing
 * changed with its low bit set through O.d_2.Y and defaults unchanged.
 */
package app.vault.ui;

public final class ToggleStateContent implements P2.e_2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public ToggleStateContent(String title, String subtitle, boolean enabled, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        O.p_2 composer = (O.p_2) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = O.d_2.Y(this.changed | 1);
        boolean isEnabled = this.enabled;
        int defaultFlags = this.defaults;
        ActivityAction.InfoRow(this.title, this.subtitle, isEnabled, composer, updatedChanged, defaultFlags);
        return B2.q_2.a;
    }
}
