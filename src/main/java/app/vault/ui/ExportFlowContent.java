/*
 * Renders one of two button groups from widgets.ActionButtons. A kind of 0 calls primaryActions
 * and any other kind calls secondaryActions; both get strings, onAction and the composer passed to
 * l. The stored changedMask is ORed with 1 before O.d_2.Y, so bit 0 is always set in the value
 * passed on. The int argument of l is read and then discarded.
 */
package app.vault.ui;

import widgets.ActionButtons;

public final class ExportFlowContent implements P2.e_2 {
    public final int kind;
    public final AppStrings strings;
    public final P2.c_2 onAction;
    public final int changedMask;

    public ExportFlowContent(int i, int i2, P2.c_2 function1, AppStrings appStrings) {
        this.kind = i2;
        this.strings = appStrings;
        this.onAction = function1;
        this.changedMask = i;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        int i = this.kind;
        O.p_2 composer = (O.p_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                ActionButtons.primaryActions(this.strings, this.onAction, composer, O.d_2.Y(this.changedMask | 1));
                return B2.q_2.a;
            default:
                ActionButtons.secondaryActions(this.strings, this.onAction, composer, O.d_2.Y(this.changedMask | 1));
                return B2.q_2.a;
        }
    }
}
