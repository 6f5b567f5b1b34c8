/*
 * Holds the arguments for ActionButtons.ActionRow so it can be called later as a two-argument
 * function. l casts obj to O.p_2, passes every stored value on and ignores obj2.
 */
package app.vault.ui;

import widgets.ActionButtons;

public final class ExposureItemRow implements P2.e_2 {
    public final P2.c_2 callback;
    public final AppStrings strings;
    public final P2.a thirdAction;
    public final P2.a firstAction;
    public final P2.a secondAction;
    public final boolean flag;
    public final String subtitle;
    public final String title;
    public final int changedFlags;

    /**
     * The constructor parameter order differs from the field order. action becomes firstAction,
     * action2 becomes secondAction and action3 becomes thirdAction.
     */
    public ExposureItemRow(AppStrings appStrings, String str, String str2, boolean z, P2.a action, P2.c_2 function1, P2.a action2, P2.a action3, int i) {
        this.strings = appStrings;
        this.title = str;
        this.subtitle = str2;
        this.flag = z;
        this.firstAction = action;
        this.callback = function1;
        this.secondAction = action2;
        this.thirdAction = action3;
        this.changedFlags = i;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        kotlin.Unit unit = B2.q_2.a;
        // ORing with 1 sets the lowest bit before O.d_2.Y is applied. With changedFlags of 6, Y
        // receives 7.
        int intValue2 = O.d_2.Y(this.changedFlags | 1);
        ActionButtons.ActionRow(this.strings, this.title, this.subtitle, this.flag, this.firstAction, this.callback, this.secondAction, this.thirdAction, (O.p_2) obj, intValue2);
        return unit;
    }
}
