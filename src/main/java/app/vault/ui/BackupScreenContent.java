/*
 * Calls VaultUiUtils.TrustedAddressesScreen again with every argument captured at construction,
 * plus the composer it is given.
 */
package app.vault.ui;

import java.util.List;

public final class BackupScreenContent implements P2.e_2 {
    public final AppStrings strings;
    public final boolean flag;
    public final P2.e_2 content;
    public final P2.c_2 onBack;
    public final P2.g_2 onAction;
    public final P2.a onRefresh;
    public final P2.c_2 onSelect;
    public final List items;
    public final P2.f_2 footer;
    public final int changed;

    public BackupScreenContent(AppStrings strings, boolean flag, P2.e_2 function2, P2.c_2 onBack, P2.g_2 onAction, P2.a onRefresh, P2.c_2 onSelect, List items, P2.f_2 footer, int i) {
        this.strings = strings;
        this.flag = flag;
        this.content = function2;
        this.onBack = onBack;
        this.onAction = onAction;
        this.onRefresh = onRefresh;
        this.onSelect = onSelect;
        this.items = items;
        this.footer = footer;
        this.changed = i;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        O.p_2 composer = (O.p_2) obj;
        // The stored changed flags are OR-ed with 1 before O.d_2.Y, so bit 0 is always set: 0
        // becomes 1 and 6 becomes 7.
        VaultUiUtils.TrustedAddressesScreen(this.strings, this.flag, this.content, this.onBack, this.onAction, this.onRefresh, this.onSelect, this.items, this.footer, composer, O.d_2.Y(this.changed | 1));
        return B2.q_2.a;
    }
}
