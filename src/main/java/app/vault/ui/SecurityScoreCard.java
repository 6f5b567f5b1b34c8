/*
 * Captures every argument of UnlockScreens.UnlockScreen, from the strings and selection state to
 * the six callbacks, so the call can be replayed later with a composer supplied by the caller. l()
 * takes the composer from its first argument and unboxes the second as an Integer but does not use
 * it. It forwards the stored values unchanged, except that flags gets bit 0 set, and both flag
 * sets pass through O.d_2.Y.
 */
package app.vault.ui;

import app.vault2.VaultProfile;
import java.util.List;

public final class SecurityScoreCard implements P2.e_2 {
    public final AppStrings state;
    public final boolean selected;
    public final int index;
    public final long tint;
    public final boolean checked;
    public final boolean visible;
    public final boolean primary;
    public final boolean loading;
    public final List items;
    public final VaultProfile painter;
    public final P2.c_2 onChange;
    public final P2.c_2 onSelect;
    public final P2.e_2 content;
    public final P2.a onClose;
    public final P2.a onConfirm;
    public final P2.a onRetry;
    /**
     * Two int flag sets that are only passed on to UnlockScreen and never read here.
     */
    public final int flags;
    public final int flagsTwo;

    public SecurityScoreCard(AppStrings state, boolean selected, int index, long tint, boolean checked, boolean visible, boolean primary, boolean loading, List items, VaultProfile painter, P2.c_2 onChange, P2.c_2 onSelect, P2.e_2 content, P2.a onClose, P2.a onConfirm, P2.a onRetry, int flags, int flagsTwo) {
        this.state = state;
        this.selected = selected;
        this.index = index;
        this.tint = tint;
        this.checked = checked;
        this.visible = visible;
        this.primary = primary;
        this.loading = loading;
        this.items = items;
        this.painter = painter;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.content = content;
        this.onClose = onClose;
        this.onConfirm = onConfirm;
        this.onRetry = onRetry;
        this.flags = flags;
        this.flagsTwo = flagsTwo;
    }

    @Override
    public final Object l(Object p0, Object p1) {
        O.p_2 composer = (O.p_2) p0;
        ((Integer) p1).intValue();
        // Arguments are positional, so the field order here must match UnlockScreen's parameter
        // list; swapping two of the boolean fields such as checked and visible would still compile
        // but pass wrong values.
        UnlockScreens.UnlockScreen(this.state, this.selected, this.index, this.tint, this.checked, this.visible, this.primary, this.loading, this.items, this.painter, this.onChange, this.onSelect, this.content, this.onClose, this.onConfirm, this.onRetry, composer, O.d_2.Y(this.flags | 1), O.d_2.Y(this.flagsTwo));
        return B2.q_2.a;
    }
}
