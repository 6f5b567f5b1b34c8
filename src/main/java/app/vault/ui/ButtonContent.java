/*
 * Replays one of three actionRow calls using the strings and click callback captured at
 * construction. $r8$classId picks the target: BackupToolbar for 0, ActionButtons for 1, and
 * CollectionUtils for any other value. Each call gets the composer passed to l.
 */
package app.vault.ui;

import widgets.ActionButtons;

public final class ButtonContent implements P2.e_2 {
    public final P2.a $onClick;
    public final int $r8$classId;
    public final AppStrings $strings;
    public final int $$changed;

    public ButtonContent(AppStrings appStrings, P2.a onClick, int changed, int classId) {
        this.$r8$classId = classId;
        this.$strings = appStrings;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object l(Object composerObj, Object changedObj) {
        O.p_2 $composer = (O.p_2) composerObj;
        ((Integer) changedObj).intValue();
        switch (this.$r8$classId) {
            case 0:
                // The changed argument given to l is read and discarded. The flags come from
                // $$changed with the lowest bit forced on, so a stored 4 reaches O.d_2.Y as 5.
                int $changed = O.d_2.Y(this.$$changed | 1);
                BackupToolbar.actionRow(this.$strings, this.$onClick, $composer, $changed);
                return B2.q_2.a;
            case 1:
                int $changed2 = O.d_2.Y(this.$$changed | 1);
                ActionButtons.actionRow(this.$strings, this.$onClick, $composer, $changed2);
                return B2.q_2.a;
            default:
                int $changed3 = O.d_2.Y(this.$$changed | 1);
                CollectionUtils.actionRow(this.$strings, this.$onClick, $composer, $changed3);
                return B2.q_2.a;
        }
    }
}
