/*
 * Fills a LazyVerticalGrid scope with vault content in a fixed order: a header, a batch-actions
 * item while selectedIds is non-empty, one body, and an add item when allItems is non-empty. The
 * body is an "empty" item for an empty allItems, a "no-results" SearchEmptyContent when only
 * filteredItems is empty, and otherwise one ListItemLambda cell per filtered item. Single items go
 * through z.h_2.Z with a fixed string, and the cells go through z.h_2.a with a z.f_2 interval.
 */
package app.vault.ui;

import app.audit.ValueMapper;
import app.vault2.VaultPresentationState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class VaultGridBuilder implements P2.c_2 {
    public final Set selectedIds;
    /**
     * Only its emptiness is read: it picks between the empty body and the filtered body and gates
     * the add item.
     */
    public final List allItems;
    /**
     * Read only when allItems is non-empty, so it is ignored while allItems is empty.
     */
    public final List filteredItems;
    public final W.c_2 header;
    public final W.c_2 batchActions;
    public final AppStrings strings;
    public final P2.a onAdd;
    public final VaultPresentationState state;
    public final boolean hasQuery;
    public final P2.a onResetFilters;
    public final P2.c_2 onClick;
    public final P2.c_2 onLongClick;

    public VaultGridBuilder(Set set, List list, List list2, W.c_2 header, W.c_2 batchActions, AppStrings stringResources, P2.a onAdd, VaultPresentationState vaultPresentationState, boolean hasQuery, P2.a onResetFilters, P2.c_2 onClick, P2.c_2 onLongClick) {
        this.selectedIds = set;
        this.allItems = list;
        this.filteredItems = list2;
        this.header = header;
        this.batchActions = batchActions;
        this.strings = stringResources;
        this.onAdd = onAdd;
        this.state = vaultPresentationState;
        this.hasQuery = hasQuery;
        this.onResetFilters = onResetFilters;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object a(Object scope) {
        androidx.compose.foundation.lazy.grid.LazyGridScope gridScope = (androidx.compose.foundation.lazy.grid.LazyGridScope) scope;
        Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
        ValueMapper headerMapper = new ValueMapper(28);
        ItemRenderer headerRenderer = new ItemRenderer(this.header, 0);
        z.h_2.Z(gridScope, "vault-header", headerMapper, new W.c_2(1494661761, headerRenderer, true));
        Set selectedIds = this.selectedIds;
        if (!((Collection) selectedIds).isEmpty()) {
            ValueMapper batchMapper = new ValueMapper(29);
            ItemRenderer batchRenderer = new ItemRenderer(this.batchActions, 1);
            z.h_2.Z(gridScope, "batch-actions", batchMapper, new W.c_2(-346140730, batchRenderer, true));
        }
        List sections = this.allItems;
        boolean isEmpty = sections.isEmpty();
        AppStrings stringResources = this.strings;
        P2.a addAction = this.onAdd;
        // Example: an empty allItems gives header, "empty". Three items with none filtered give
        // header, "no-results", "add". Two filtered give header, two cells, "add". In each case
        // "batch-actions" follows the header whenever an id is selected.
        if (isEmpty) {
            ItemMapper emptyMapper = new ItemMapper(0);
            BackupSectionContent backupSectionContent = new BackupSectionContent(23, addAction, stringResources);
            z.h_2.Z(gridScope, "empty", emptyMapper, new W.c_2(303216137, backupSectionContent, true));
        } else {
            List filtered = this.filteredItems;
            if (filtered.isEmpty()) {
                ItemMapper noResultsMapper = new ItemMapper(1);
                // Variant 1 makes SearchEmptyContent emit its grid-item form, which wraps the card
                // content in Card.card.
                SearchEmptyContent searchEmptyContent = new SearchEmptyContent(this.state, this.hasQuery, stringResources, this.onResetFilters, 1);
                z.h_2.Z(gridScope, "no-results", noResultsMapper, new W.c_2(180135680, searchEmptyContent, true));
            } else {
                ItemMapper itemMapper = new ItemMapper(2);
                // The count, lookup, getter and cell content all read the same filtered list, so
                // index i names the same item in each of them.
                int size = filtered.size();
                IndexedLambda itemLookup = new IndexedLambda(7, itemMapper, filtered);
                ListItemGetter itemGetter = new ListItemGetter(filtered, 11, false);
                ListItemLambda itemContent = new ListItemLambda(this.onClick, this.onLongClick, this.state, stringResources, filtered, selectedIds);
                W.c_2 content = new W.c_2(699646206, itemContent, true);
                z.f_2 interval = new z.f_2(itemLookup, z.g_2.G, itemGetter, content);
                z.h_2.a(gridScope, size, interval);
            }
        }
        if (!sections.isEmpty()) {
            ItemMapper addMapper = new ItemMapper(3);
            // Shares onAdd and strings with the "empty" item but uses variant 22 instead of 23.
            BackupSectionContent backupSectionContent2 = new BackupSectionContent(22, addAction, stringResources);
            z.h_2.Z(gridScope, "add", addMapper, new W.c_2(1881333871, backupSectionContent2, true));
        }
        return Unit.INSTANCE;
    }
}
