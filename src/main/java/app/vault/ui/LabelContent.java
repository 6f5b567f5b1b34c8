/*
 * Replays one of two rows from values captured at construction. The String constructor sets
 * $r8$classId to 0, and l then calls ActionButtons.switchRow. The AppStrings constructor sets it
 * to 1, and l then calls Card.optionSection. The fields are typed Object and kotlin.Function so
 * one class can hold either set, and l casts them back by $r8$classId.
 */
package app.vault.ui;

import widgets.ActionButtons;

public final class LabelContent implements P2.e_2 {
    public final int $r8$classId;
    public final Object $description;
    public final kotlin.Function $onClick;
    public final int $$changed;
    public final Object $label;
    public final boolean $isEnabled;

    /**
     * Here $label holds the AppStrings, $description the first action and $onClick the second. l
     * depends on this placement when casting for Card.optionSection.
     */
    public LabelContent(AppStrings appStrings, boolean isEnabled, P2.a action, P2.a action2, int changed) {
        this.$r8$classId = 1;
        this.$label = appStrings;
        this.$isEnabled = isEnabled;
        this.$description = action;
        this.$onClick = action2;
        this.$$changed = changed;
    }

    public LabelContent(String label, String description, boolean isEnabled, P2.c_2 onClick, int changed) {
        this.$r8$classId = 0;
        this.$label = label;
        this.$description = description;
        this.$isEnabled = isEnabled;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object l(Object composerObj, Object changedObj) {
        // Each branch's casts hold only for values stored by the matching constructor, because
        // $r8$classId is final and fixed there.
        switch (this.$r8$classId) {
            case 0: {
                O.p_2 $composer = (O.p_2) composerObj;
                ((Integer) changedObj).intValue();
                int $changed = O.d_2.Y(this.$$changed | 1);
                ActionButtons.switchRow((String) this.$label, (String) this.$description, this.$isEnabled, (P2.c_2) this.$onClick, $composer, $changed);
                return B2.q_2.a;
            }
            default: {
                O.p_2 $composer = (O.p_2) composerObj;
                ((Integer) changedObj).intValue();
                int $changed2 = O.d_2.Y(this.$$changed | 1);
                Card.optionSection((AppStrings) this.$label, this.$isEnabled, (P2.a) this.$description, (P2.a) this.$onClick, $composer, $changed2);
                return B2.q_2.a;
            }
        }
    }
}
