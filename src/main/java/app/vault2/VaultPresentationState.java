/*
 * Immutable snapshot of how the vault list is presented: search query, filters, sort type and
 * direction, view mode, scroll position, selected item ids and workspace layout. copy$default
 * builds a changed snapshot by choosing, bit by bit, which fields are kept from an existing state,
 * and equals and hashCode cover all nine fields, so two snapshots with the same values compare
 * equal.
 */
package app.vault2;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class VaultPresentationState {
    public final String query;
    public final VaultFilters filters;
    public final SortType sort;
    public final boolean descending;
    public final ViewFilter viewMode;
    /**
     * Together with firstVisibleOffset, this records the list's scroll position; neither field is
     * range-checked.
     */
    public final int firstVisibleIndex;
    public final int firstVisibleOffset;
    /**
     * The set is stored as given, so its equality decides equality of the whole state.
     */
    public final Set selectedIds;
    public final WorkspaceLayout workspaceLayout;

    /**
     * The reference fields are null-checked and throw on null; the two ints and the boolean are
     * stored unchecked.
     */
    public VaultPresentationState(String query, VaultFilters filters, SortType sort, boolean descending, ViewFilter viewMode, int firstVisibleIndex, int firstVisibleOffset, Set selectedIds, WorkspaceLayout workspaceLayout) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(filters, "filters");
        Intrinsics.checkNotNullParameter(sort, "sort");
        Intrinsics.checkNotNullParameter(viewMode, "viewMode");
        Intrinsics.checkNotNullParameter(selectedIds, "selectedIds");
        Intrinsics.checkNotNullParameter(workspaceLayout, "workspaceLayout");
        this.query = query;
        this.filters = filters;
        this.sort = sort;
        this.descending = descending;
        this.viewMode = viewMode;
        this.firstVisibleIndex = firstVisibleIndex;
        this.firstVisibleOffset = firstVisibleOffset;
        this.selectedIds = selectedIds;
        this.workspaceLayout = workspaceLayout;
    }

    // Bits in mask select which fields are taken from the given state instead of the arguments.
    public static VaultPresentationState copy$default(VaultPresentationState state, String query, VaultFilters filters, SortType sort, boolean descending, ViewFilter viewMode, int firstVisibleIndex, int firstVisibleOffset, Set selectedIds, WorkspaceLayout workspaceLayout, int mask) {
        // Bit values: 1 query, 2 filters, 4 sort, 8 descending, 16 viewMode, 32 firstVisibleIndex,
        // 64 firstVisibleOffset, 128 selectedIds, 256 workspaceLayout. A mask of 510 keeps every
        // field from state except the query, which comes from the argument.
        String query2 = (mask & 1) != 0 ? state.query : query;
        VaultFilters filters2 = (mask & 2) != 0 ? state.filters : filters;
        SortType sort2 = (mask & 4) != 0 ? state.sort : sort;
        boolean descending2 = (mask & 8) != 0 ? state.descending : descending;
        ViewFilter viewMode2 = (mask & 16) != 0 ? state.viewMode : viewMode;
        int firstVisibleIndex2 = (mask & 32) != 0 ? state.firstVisibleIndex : firstVisibleIndex;
        int firstVisibleOffset2 = (mask & 64) != 0 ? state.firstVisibleOffset : firstVisibleOffset;
        Set selectedIds2 = (mask & 128) != 0 ? state.selectedIds : selectedIds;
        WorkspaceLayout workspaceLayout2 = (mask & 256) != 0 ? state.workspaceLayout : workspaceLayout;
        // Fails with NullPointerException when state is null, even if every mask bit is clear.
        state.getClass();
        // Arguments used in place of state fields are null-checked again here, since a clear bit
        // means the value passed in is used.
        Intrinsics.checkNotNullParameter(query2, "query");
        Intrinsics.checkNotNullParameter(filters2, "filters");
        Intrinsics.checkNotNullParameter(sort2, "sort");
        Intrinsics.checkNotNullParameter(viewMode2, "viewMode");
        Intrinsics.checkNotNullParameter(selectedIds2, "selectedIds");
        Intrinsics.checkNotNullParameter(workspaceLayout2, "workspaceLayout");
        return new VaultPresentationState(query2, filters2, sort2, descending2, viewMode2, firstVisibleIndex2, firstVisibleOffset2, selectedIds2, workspaceLayout2);
    }

    public final VaultFilters getFilters() {
        return this.filters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VaultPresentationState)) {
            return false;
        }
        VaultPresentationState vaultPresentationState = (VaultPresentationState) obj;
        if (!Intrinsics.areEqual(this.query, vaultPresentationState.query)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filters, vaultPresentationState.filters)) {
            return false;
        }
        // Sort, viewMode and workspaceLayout are compared by identity, not by equals.
        if (this.sort != vaultPresentationState.sort) {
            return false;
        }
        if (this.descending != vaultPresentationState.descending) {
            return false;
        }
        if (this.viewMode != vaultPresentationState.viewMode) {
            return false;
        }
        if (this.firstVisibleIndex != vaultPresentationState.firstVisibleIndex) {
            return false;
        }
        if (this.firstVisibleOffset != vaultPresentationState.firstVisibleOffset) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedIds, vaultPresentationState.selectedIds)) {
            return false;
        }
        return this.workspaceLayout == vaultPresentationState.workspaceLayout;
    }

    @Override
    public final int hashCode() {
        // Combines the same nine fields that equals compares, so equal states hash alike.
        return this.workspaceLayout.hashCode() + ((this.selectedIds.hashCode() + r.i_2.a(this.firstVisibleOffset, r.i_2.a(this.firstVisibleIndex, (this.viewMode.hashCode() + n0.F_2.c((this.sort.hashCode() + ((this.filters.hashCode() + (this.query.hashCode() * 31)) * 31)) * 31, 31, this.descending)) * 31, 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        String query = this.query;
        VaultFilters filters = this.filters;
        SortType sort = this.sort;
        boolean descending = this.descending;
        ViewFilter viewMode = this.viewMode;
        int firstVisibleIndex = this.firstVisibleIndex;
        int firstVisibleOffset = this.firstVisibleOffset;
        Set selectedIds = this.selectedIds;
        WorkspaceLayout workspaceLayout = this.workspaceLayout;
        StringBuilder sb = new StringBuilder("VaultPresentationState(query=");
        sb.append(query);
        sb.append(", filters=");
        sb.append(filters);
        sb.append(", sort=");
        sb.append(sort);
        sb.append(", descending=");
        sb.append(descending);
        sb.append(", viewMode=");
        sb.append(viewMode);
        sb.append(", firstVisibleIndex=");
        sb.append(firstVisibleIndex);
        sb.append(", firstVisibleOffset=");
        sb.append(firstVisibleOffset);
        sb.append(", selectedIds=");
        sb.append(selectedIds);
        sb.append(", workspaceLayout=");
        sb.append(workspaceLayout);
        sb.append(")");
        return sb.toString();
    }
}
