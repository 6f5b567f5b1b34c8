/*
 * Calls one of two composable functions again with the arguments it captured, first adding bit 1
 * to the changed flags via O.d_2.Y(changed | 1). Variant 0 goes to ActionButtons.Buttons, and any
 * other value goes to ActivityAction.ItemRow.
 */
package app.vault.ui;

import widgets.ActionButtons;
import app.vault2.SecretDetails;
import app.vault2.VaultItem;

public final class ForwardingLambda implements P2.e_2 {

    public final int variant;

    public final AppStrings strings;
    /**
     * In l, first, second and content are cast according to variant. For variant 0 they become
     * Boolean, P2.c_2 and P2.a; otherwise they become VaultItem, SecretDetails and P2.f_2. A
     * mismatched type throws ClassCastException.
     */
    public final Object first;

    public final Object second;
    public final P2.a action;
    public final kotlin.Function content;

    public final int changed;

    public ForwardingLambda(AppStrings appStrings, Object obj, Object obj2, P2.a action, kotlin.Function content, int i2, int i3) {
        this.variant = i3;
        this.strings = appStrings;
        this.first = obj;
        this.second = obj2;
        this.action = action;
        this.content = content;
        this.changed = i2;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        int i2 = this.variant;
        int i3 = this.changed;
        P2.a action = this.action;
        kotlin.Unit unit = B2.q_2.a;
        AppStrings appStrings = this.strings;
        switch (i2) {
            case 0:
                O.p_2 composer = (O.p_2) obj;
                ((Integer) obj2).intValue();
                // For example, a changed value of 6 becomes 7 before O.d_2.Y, while an odd value
                // passes through the OR unchanged.
                int changedFlags = O.d_2.Y(i3 | 1);
                ActionButtons.Buttons(appStrings, (Boolean) this.first, (P2.c_2) this.second, action, (P2.a) this.content, composer, changedFlags);
                return unit;
            default:
                O.p_2 composer2 = (O.p_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = O.d_2.Y(i3 | 1);
                ActivityAction.ItemRow(appStrings, (VaultItem) this.first, (SecretDetails) this.second, action, (P2.f_2) this.content, composer2, changedFlags2);
                return unit;
        }
    }
}
