/*
 * Replays either ActionButtons.itemList or ActivityAction.SelectionActions from values captured at
 * construction. kind is set to 0 or 1 by the constructor used. The fields are shared between both
 * shapes, so their names fit only the list form. l casts each field back according to kind and
 * passes $$changed with its lowest bit set.
 */
package app.vault.ui;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import app.vault2.VaultProfile;
import widgets.ActionButtons;

public final class MultiSectionContent implements P2.e_2 {
    public final int kind;
    public final AppStrings $strings;
    public final Collection $items;
    public final Object $state;
    public final kotlin.Function $onFirstAction;
    public final kotlin.Function $onSecondAction;
    public final kotlin.Function $onThirdAction;
    public final P2.a $onFourthAction;
    public final int $$changed;

    public MultiSectionContent(AppStrings appStrings, List list, VaultProfile vaultProfile, P2.c_2 onFirst, P2.c_2 onSecond, P2.e_2 onThird, P2.a onFourth, int changed) {
        this.kind = 0;
        this.$strings = appStrings;
        this.$items = list;
        this.$state = vaultProfile;
        this.$onFirstAction = onFirst;
        this.$onSecondAction = onSecond;
        this.$onThirdAction = onThird;
        this.$onFourthAction = onFourth;
        this.$$changed = changed;
    }

    /**
     * The five actions land in fields whose names do not follow their order. l still passes them
     * to SelectionActions in the order of these parameters, action first and action5 last.
     */
    public MultiSectionContent(AppStrings appStrings, Set set, P2.a action, P2.a action2, P2.a action3, P2.a action4, P2.a action5, int changed) {
        this.kind = 1;
        this.$strings = appStrings;
        this.$items = set;
        this.$onFourthAction = action;
        this.$state = action2;
        this.$onFirstAction = action3;
        this.$onSecondAction = action4;
        this.$onThirdAction = action5;
        this.$$changed = changed;
    }

    @Override
    public final Object l(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                O.p_2 $composer = (O.p_2) composerObj;
                ((Integer) changedObj).intValue();
                int i = O.d_2.Y(this.$$changed | 1);
                // In this branch $state is a VaultProfile. The three callback fields hold two
                // P2.c_2 values and one P2.e_2, as stored by the list constructor.
                ActionButtons.itemList(this.$strings, (List) this.$items, (VaultProfile) this.$state, (P2.c_2) this.$onFirstAction, (P2.c_2) this.$onSecondAction, (P2.e_2) this.$onThirdAction, this.$onFourthAction, $composer, i);
                return B2.q_2.a;
            }
            default: {
                O.p_2 $composer = (O.p_2) composerObj;
                ((Integer) changedObj).intValue();
                int i2 = O.d_2.Y(this.$$changed | 1);
                ActivityAction.SelectionActions(this.$strings, (Set) this.$items, this.$onFourthAction, (P2.a) this.$state, (P2.a) this.$onFirstAction, (P2.a) this.$onSecondAction, (P2.a) this.$onThirdAction, $composer, i2);
                return B2.q_2.a;
            }
        }
    }
}
