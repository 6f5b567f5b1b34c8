/*
 * Captures a modifier, an enabled flag and two int flag sets so that SettingsComposables.ToggleRow
 * can be called again with a composer supplied by the caller. Only changed gets bit 0 set and goes
 * through O.d_2.Y; defaults is passed unchanged, and l() ignores its second argument.
 */
package app.vault.ui;

public final class ToggleContent implements P2.e_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public ToggleContent(androidx.compose.ui.Modifier modifier, boolean enabled, int changed, int defaults) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object l(Object p0, Object p1) {
        O.p_2 composer = (O.p_2) p0;
        int flags = O.d_2.Y(this.changed | 1);
        boolean isEnabled = this.enabled;
        int defaultFlags = this.defaults;
        SettingsComposables.ToggleRow(this.modifier, isEnabled, composer, flags, defaultFlags);
        return B2.q_2.a;
    }
}
