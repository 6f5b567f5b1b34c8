/*
 * Draws two text lines for one vault item. The first is its title in the onSurface color with
 * typography style h. The second shows the outgoing count after a right arrow and the incoming
 * count after a left arrow, in the warning color with style l. Drawing is skipped through P() when
 * the flag bits masked with 0x11 equal 16 and B() returns true.
 */
package app.vault.ui;

import app.vault2.VaultItem;

public final class ItemTransferSummary implements P2.f_2 {
    public final VaultItem item;
    public final int outgoing;
    public final int incoming;

    public ItemTransferSummary(VaultItem vaultItem, int n, int n2) {
        this.item = vaultItem;
        this.outgoing = n;
        this.incoming = n2;
    }

    @Override
    public final Object k(Object object, Object object2, Object object3) {
        O.p_2 composer = (O.p_2) object2;
        int n = ((Number) object3).intValue();
        if ((n & 0x11) == 16 && composer.B()) {
            composer.P();
        } else {
            String title = this.item.title;
            androidx.compose.runtime.CompositionLocal localTypography = L.E2_2.a;
            androidx.compose.ui.text.TextStyle textStyle = ((L.D2_2) composer.k(localTypography)).h;
            L.y2_2.b(title, null, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65530);
            // Outgoing 3 and incoming 1 give the text → 3   ← 1.
            L.y2_2.b("\u2192 " + this.outgoing + "   \u2190 " + this.incoming, null, AppTheme.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer.k(localTypography)).l, composer, 384, 0, 65530);
        }
        return B2.q_2.a;
    }
}
