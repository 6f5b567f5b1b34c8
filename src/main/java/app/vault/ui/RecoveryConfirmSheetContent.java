/*
 * Captures every argument of ActivityAction.listScreen, including the strings, the items, the
 * presentation state, seven handlers, the selected ids, two visibility switches and two flag
 * masks. l then repeats that call on the composer it receives. The changed argument is unboxed but
 * has no effect.
 */
package app.vault.ui;

import java.util.List;
import java.util.Set;

public final class RecoveryConfirmSheetContent implements P2.e_2 {
    public final AppStrings context;
    public final List items;
    public final String title;
    public final app.vault2.VaultPresentationState state;
    public final P2.c_2 onQueryChange;
    public final P2.a onClear;
    public final P2.a onApply;
    public final P2.c_2 onSortChange;
    public final P2.c_2 onViewModeChange;
    public final P2.c_2 onFilterChange;
    public final P2.c_2 onItemSelect;
    public final Set selectedIds;
    public final boolean showSearch;
    public final boolean showFilters;
    public final P2.a onReset;
    /**
     * Before the call, changedFlags gets bit 1 ORed in and goes through O.d_2.Y. defaultFlags goes
     * through O.d_2.Y unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public RecoveryConfirmSheetContent(
        AppStrings strings, List itemList, String searchTitle, app.vault2.VaultPresentationState sheetState,
        P2.c_2 queryHandler, P2.a clearHandler, P2.a applyHandler,
        P2.c_2 sortHandler, P2.c_2 viewModeHandler, P2.c_2 filterHandler,
        P2.c_2 selectHandler, Set selected, boolean showSearchBar, boolean showFilterControls,
        P2.a resetHandler, int changedMask, int defaultMask
    ) {
        this.context = strings;
        this.items = itemList;
        this.title = searchTitle;
        this.state = sheetState;
        this.onQueryChange = queryHandler;
        this.onClear = clearHandler;
        this.onApply = applyHandler;
        this.onSortChange = sortHandler;
        this.onViewModeChange = viewModeHandler;
        this.onFilterChange = filterHandler;
        this.onItemSelect = selectHandler;
        this.selectedIds = selected;
        this.showSearch = showSearchBar;
        this.showFilters = showFilterControls;
        this.onReset = resetHandler;
        this.changedFlags = changedMask;
        this.defaultFlags = defaultMask;
    }

    /**
     * Passing a null or non-Integer changed value fails at the unboxing cast before listScreen
     * runs.
     */
    @Override
    public final Object l(Object composer, Object changed) {
        ((Integer) changed).intValue();
        ActivityAction.listScreen(
            this.context, this.items, this.title, this.state,
            this.onQueryChange, this.onClear, this.onApply,
            this.onSortChange, this.onViewModeChange, this.onFilterChange,
            this.onItemSelect, this.selectedIds,
            this.showSearch, this.showFilters, this.onReset,
            (O.p_2) composer,
            O.d_2.Y(this.changedFlags | 1),
            O.d_2.Y(this.defaultFlags)
        );
        return B2.q_2.a;
    }
}
