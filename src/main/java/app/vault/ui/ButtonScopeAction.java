/*
 * Holds the text, action and changed flags of one TextButton call, and when run it calls
 * UnlockScreens.TextButton again with them.
 */
package app.vault.ui;

import functions.Action;

/** Restart block of UnlockScreens.TextButton: recomposes it with the same arguments. */
public final class ButtonScopeAction implements P2.e_2 {
    public final int changed;
    public final int kind;
    public final String text;
    public final Action action;

    public ButtonScopeAction(int changed, int kind, String text, Action action) {
        this.changed = changed;
        this.kind = kind;
        this.text = text;
        this.action = action;
    }

    @Override
    public final Object l(Object composer, Object changedArg) {
        // The stored flags, with bit 0 set, go through O.d_2.Y; the changedArg passed in is
        // ignored.
        UnlockScreens.TextButton(this.text, this.action, (O.p_2) composer, O.d_2.Y(this.changed | 1));
        return B2.q_2.a;
    }
}
