package app.vault.ui;

import app.vault2.VaultPresentationState;

/**
 * The text of the vault list's sort-direction menu item, above the sort orders: "Descending",
 * checked while the list is sorted in descending order. kind is the menu item's number.
 */
public final class MenuItemContent implements P2.e_2 {
    public final int kind;
    public final VaultPresentationState viewState;
    public final AppStrings strings;

    public MenuItemContent(int kind, VaultPresentationState viewState, AppStrings strings) {
        this.kind = kind;
        this.viewState = viewState;
        this.strings = strings;
    }

    @Override
    public final Object l(Object composerObj, Object changedObj) {
        O.p_2 composer = (O.p_2) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.B()) {
            composer.P();
            return B2.q_2.a;
        }
        boolean descending = this.viewState.descending;
        String label = (descending ? "✓ " : "") + Translations.translate(this.strings, "sort_descending");
        L.y2_2.b(label, null, descending ? AppTheme.accent : AppTheme.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        return B2.q_2.a;
    }
}
