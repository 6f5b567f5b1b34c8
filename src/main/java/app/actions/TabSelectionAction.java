package app.actions;

import app.vault.ui.AppStrings;
import app.vault.ui.ExposureContent;
import app.vault.ui.VaultTab;

/**
 * The security center's tab row (a LazyRow's content): one chip per VaultTab, drawn by
 * ExposureContent's mode 0; a chip stores its tab's name in the selected-tab state.
 */
public final class TabSelectionAction implements P2.c_2 {
    public final Object tab;
    public final O.b0_2 selectedTab;
    public final AppStrings strings;
    public final int kind;

    public TabSelectionAction(Object tab, O.b0_2 selectedTab, AppStrings strings, int kind) {
        this.tab = tab;
        this.selectedTab = selectedTab;
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object a(Object scope) {
        androidx.compose.foundation.lazy.LazyListScope row = (androidx.compose.foundation.lazy.LazyListScope) scope;
        y.i_2.b0(row, VaultTab.entries.size(), null, new W.c_2(-364159683, new ExposureContent(VaultTab.entries, this.tab, this.selectedTab, this.strings, 0), true));
        return B2.q_2.a;
    }
}
