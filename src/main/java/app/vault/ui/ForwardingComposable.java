/*
 * Wraps a call to one of four composables so it can be invoked later as a two-argument function: l
 * takes the composer and an Integer, picks the target by kind, and passes it the stored labels,
 * the callback and the change flags with bit 0 set.
 */
package app.vault.ui;

import widgets.ActionButtons;

public final class ForwardingComposable implements P2.e_2 {
    // Selects which composable the call is forwarded to.
    public final int kind;
    public final String label1;
    public final String label2;
    public final P2.c_2 onSelect;
    public final int $$changed;

    /**
     * Arguments arrive as labels, callback, change flags, then kind, so the last int is the
     * selector and the one before it is the flag word.
     */
    public ForwardingComposable(String str, String str2, P2.c_2 function1, int i, int i2) {
        this.kind = i2;
        this.label1 = str;
        this.label2 = str2;
        this.onSelect = function1;
        this.$$changed = i;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        int kind = this.kind;
        O.p_2 $composer = (O.p_2) obj;
        ((Integer) obj2).intValue();
        // Kinds 0, 1 and 2 go to Toolbar, ActionRow and ActionItem; any other value, such as 3 or
        // -1, falls through to ActionOption.
        switch (kind) {
            case 0: {
                int changed = O.d_2.Y(this.$$changed | 1);
                BackupToolbar.Toolbar(this.label1, this.label2, this.onSelect, $composer, changed);
                return B2.q_2.a;
            }
            case 1: {
                int changed = O.d_2.Y(this.$$changed | 1);
                ActionButtons.ActionRow(this.label1, this.label2, this.onSelect, $composer, changed);
                return B2.q_2.a;
            }
            case 2: {
                int changed = O.d_2.Y(this.$$changed | 1);
                ActivityAction.ActionItem(this.label1, this.label2, this.onSelect, $composer, changed);
                return B2.q_2.a;
            }
            default: {
                int changed = O.d_2.Y(this.$$changed | 1);
                ActivityAction.ActionOption(this.label1, this.label2, this.onSelect, $composer, changed);
                return B2.q_2.a;
            }
        }
    }
}
