/*
 * Replays a title-and-subtitle row from values captured at construction. $r8$classId picks
 * BackupToolbar.titleRow for 0, DetailRows.row for 1, and ActionButtons.titleRow for any other
 * value. Each row gets the composer from l and $$changed with its lowest bit set.
 */
package app.vault.ui;

import widgets.ActionButtons;

public final class SwitchContent implements P2.e_2 {
    public final int $$changed;
    public final int $r8$classId;
    public final String $subtitle;
    public final String $title;

    /**
     * The constructor takes changed first and classId second, unlike the field order, so call
     * sites must pass the flags before the class id.
     */
    public SwitchContent(int changed, int classId, String title, String subtitle) {
        this.$r8$classId = classId;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$$changed = changed;
    }

    @Override
    public final Object l(Object composerObj, Object changedObj) {
        O.p_2 $composer = (O.p_2) composerObj;
        ((Integer) changedObj).intValue();
        switch (this.$r8$classId) {
            // changedObj is unboxed and discarded above, so only the stored flags reach the row.
            case 0:
                int $changed = O.d_2.Y(this.$$changed | 1);
                BackupToolbar.titleRow(this.$title, this.$subtitle, $composer, $changed);
                return B2.q_2.a;
            case 1:
                int $changed2 = O.d_2.Y(this.$$changed | 1);
                DetailRows.row(this.$title, this.$subtitle, $composer, $changed2);
                return B2.q_2.a;
            default:
                int $changed3 = O.d_2.Y(this.$$changed | 1);
                ActionButtons.titleRow(this.$title, this.$subtitle, $composer, $changed3);
                return B2.q_2.a;
        }
    }
}
