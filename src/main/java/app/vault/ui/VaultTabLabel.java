package app.vault.ui;

/**
 * The label of a security center tab chip: the tab's name (security_tab_ + its lower-case name),
 * in the pending colour for every tab but Overview, which uses the success colour.
 */
public final class VaultTabLabel implements P2.e_2 {
    public final boolean pending;
    public final AppStrings strings;
    public final VaultTab tab;

    public VaultTabLabel(boolean pending, AppStrings strings, VaultTab tab) {
        this.pending = pending;
        this.strings = strings;
        this.tab = tab;
    }

    @Override
    public final Object l(Object composerObj, Object changedObj) {
        O.p_2 composer = (O.p_2) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.B()) {
            composer.P();
            return B2.q_2.a;
        }
        String label = Translations.translate(this.strings, "security_tab_" + this.tab.name().toLowerCase(java.util.Locale.ROOT));
        L.y2_2.b(label, null, this.pending ? AppTheme.pendingColor : AppTheme.successColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        return B2.q_2.a;
    }
}
