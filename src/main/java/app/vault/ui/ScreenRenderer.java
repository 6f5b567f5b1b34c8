/*
 * Calls one of six composables again with stored arguments, chosen by caseId: LabeledAction,
 * ConfirmButtons, NavItemRow, InputButtons, ValueGrid or SecretDetailsContent. l never uses its
 * own int argument and passes O.d_2.Y(changedBits | 1), so changedBits 6 gives Y(7).
 */
package app.vault.ui;

import java.util.List;

import widgets.ActionButtons;
import app.audit.SecurityIssue;
import app.vault2.SecretDetails;

public final class ScreenRenderer implements P2.e_2 {
    public final int caseId;
    public final int changedBits;
    public final Object second;
    public final kotlin.Function third;
    public final Object strings;

    /**
     * Fixes caseId 1: onConfirm is stored in third and onDismiss in second, and ConfirmButtons
     * receives them in that order.
     */
    public ScreenRenderer(AppStrings appStrings, P2.a onConfirm, P2.a onDismiss, int i) {
        this.caseId = 1;
        this.strings = appStrings;
        this.third = onConfirm;
        this.second = onDismiss;
        this.changedBits = i;
    }

    /**
     * General form: obj goes to strings, obj2 to second and the function to third. Their casts in
     * l depend on i2; case 0 expects two Strings and a P2.a.
     */
    public ScreenRenderer(Object obj, Object obj2, kotlin.Function function, int i, int i2) {
        this.caseId = i2;
        this.strings = obj;
        this.second = obj2;
        this.third = function;
        this.changedBits = i;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        int i = this.caseId;
        O.p_2 composer = (O.p_2) composerArg;
        ((Integer) changedArg).intValue();
        Object target = this.second;
        int flags = this.changedBits;
        Object receiver = this.strings;
        switch (i) {
            case 0:
                ActivityAction.LabeledAction((String) receiver, (String) target, (P2.a) this.third, composer, O.d_2.Y(flags | 1));
                return B2.q_2.a;
            case 1:
                ActionButtons.ConfirmButtons((AppStrings) receiver, (P2.a) this.third, (P2.a) target, composer, O.d_2.Y(flags | 1));
                return B2.q_2.a;
            case 2:
                VaultUiUtils.NavItemRow((AppStrings) receiver, (SecurityIssue) target, (P2.c_2) this.third, composer, O.d_2.Y(flags | 1));
                return B2.q_2.a;
            case 3:
                ActionButtons.InputButtons((AppStrings) receiver, (P2.c_2) target, (P2.a) this.third, composer, O.d_2.Y(flags | 1));
                return B2.q_2.a;
            case 4:
                UnlockScreens.ValueGrid((AppStrings) receiver, (List) target, (P2.c_2) this.third, composer, O.d_2.Y(flags | 1));
                return B2.q_2.a;
            default:
                ActivityAction.SecretDetailsContent((AppStrings) receiver, (SecretDetails) target, (P2.e_2) this.third, composer, O.d_2.Y(flags | 1));
                return B2.q_2.a;
        }
    }
}
