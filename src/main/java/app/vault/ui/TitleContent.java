/*
 * Replays ActionButtons.Toolbar with the stored title resource and the composer from l()'s first
 * argument; the flags get bit 0 set and pass through O.d_2.Y, and the second argument is not read.
 */
package app.vault.ui;

import widgets.ActionButtons;

public final class TitleContent implements P2.e_2 {
    public final int titleRes;
    public final int flags;

    public TitleContent(int id, int changed) {
        this.titleRes = id;
        this.flags = changed;
    }

    @Override
    public final Object l(Object p0, Object p1) {
        O.p_2 composer = (O.p_2) p0;
        ActionButtons.Toolbar(this.titleRes, composer, O.d_2.Y(this.flags | 1));
        return B2.q_2.a;
    }
}
