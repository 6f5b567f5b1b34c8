/*
 * Composable body for one page of scan results. It draws the result list from the entries,
 * selection count, paging values and sort state. It adds a content box when filters are active and
 * showEmpty is off. The loading flag is read from the shared isLoading state, and a setter for
 * that same state is passed to the list so the list can change it.
 */
package app.vault.ui;

import java.util.ArrayList;
import java.util.List;
import app.vault2.VaultPresentationState;

public final class ScanResultContent implements P2.e_2 {
    public final AppStrings resources;
    public final List entries;
    public final ArrayList selected;
    public final int count;
    public final int page;
    public final int pageSize;
    public final VaultPresentationState sort;
    public final O.b0_2 isLoading;
    public final P2.c_2 onSelect;
    public final P2.a onRetry;
    public final boolean showEmpty;
    public final boolean showHeader;
    public final P2.a onHeader;

    public ScanResultContent(final AppStrings resources, final List entries, final ArrayList selected, final int count, final int page, final int pageSize, final VaultPresentationState sort, final O.b0_2 isLoading, final P2.c_2 onSelect, final P2.a onRetry, final boolean showEmpty, final boolean showHeader, final P2.a onHeader) {
        this.resources = resources;
        this.entries = entries;
        this.selected = selected;
        this.count = count;
        this.page = page;
        this.pageSize = pageSize;
        this.sort = sort;
        this.isLoading = isLoading;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.showEmpty = showEmpty;
        this.showHeader = showHeader;
        this.onHeader = onHeader;
    }

    @Override
    public final Object l(final Object o, final Object o2) {
        final O.p_2 composer = (O.p_2) o;
        // When (changed & 3) is 2 and B() returns true, only P() runs. For example, 2 with B()
        // true draws nothing, while 3 draws immediately.
        if ((((Number) o2).intValue() & 0x3) == 0x2 && composer.B()) {
            composer.P();
        }
        else {
            // The list receives only the size of the selection, not the selected items; count,
            // page and pageSize are passed through unchanged.
            final int size = this.selected.size();
            final O.b0_2 isLoading = this.isLoading;
            // isLoading must hold a non-null Boolean, because its value is unboxed here.
            final boolean booleanValue = (Boolean) isLoading.getValue();
            composer.V(811855440);
            // StateSetter(17, isLoading) is rebuilt only when composer.f flags isLoading or K()
            // returns O.l_2.a, and it goes to scanResultList next to the value just read.
            final boolean f = composer.f(isLoading);
            Object k = composer.K();
            if (f || k == O.l_2.a) {
                k = new StateSetter(17, isLoading);
                composer.e0(k);
            }
            final P2.c_2 function1 = (P2.c_2) k;
            composer.p(false);
            ActivityAction.scanResultList(this.resources, this.entries, size, this.count, this.page, this.pageSize, this.sort, booleanValue, function1, this.onSelect, this.onRetry, composer, 0, 0);
            // For example, active filters with showEmpty false add the box, while showEmpty true
            // or inactive filters leave only the list. The box content receives showHeader and
            // onHeader.
            if (this.sort.filters.active && !this.showEmpty) {
                SettingsComposables.contentBox(androidx.compose.foundation.layout.c_2.a, W.h_2.b(937122879, new EntryContent(this.resources, this.showHeader, this.onHeader, 2), composer), composer, 54);
            }
        }
        return B2.q_2.a;
    }
}
