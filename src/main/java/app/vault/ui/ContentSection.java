/*
 * Captures every argument of CollectionUtils.editorSection except the composer and replays that
 * call whenever l is invoked. The strings, title, subtitle, enabled flag and both callbacks are
 * passed unchanged.
 */
package app.vault.ui;

public final class ContentSection implements P2.e_2 {
    public final String $subtitle;
    public final P2.c_2 $onAction;
    public final int $$changed;
    public final P2.c_2 $onSecondAction;
    public final AppStrings $strings;
    public final String $title;
    public final boolean $isEnabled;

    public ContentSection(AppStrings appStrings, String title, String subtitle, boolean isEnabled, P2.c_2 onAction, P2.c_2 onSecondAction, int changed) {
        this.$strings = appStrings;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$isEnabled = isEnabled;
        this.$onAction = onAction;
        this.$onSecondAction = onSecondAction;
        this.$$changed = changed;
    }

    @Override
    public final Object l(Object composerObj, Object changedObj) {
        O.p_2 $composer = (O.p_2) composerObj;
        ((Integer) changedObj).intValue();
        // The incoming changed value is ignored. $$changed | 1 goes through O.d_2.Y, so the stored
        // flags always reach editorSection with their lowest bit on.
        int $changed = O.d_2.Y(this.$$changed | 1);
        CollectionUtils.editorSection(this.$strings, this.$title, this.$subtitle, this.$isEnabled, this.$onAction, this.$onSecondAction, $composer, $changed);
        return B2.q_2.a;
    }
}
