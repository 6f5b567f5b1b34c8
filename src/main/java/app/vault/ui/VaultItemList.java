/*
 * Per-index lazy-list content that renders one VaultItem card through ActivityAction.itemCard. h
 * fetches the item at the index and marks it selected when its id is in selectedIds, and compact
 * when the view mode is ViewFilter.Compact. It also supplies click and long-click actions. The
 * TaskRunner click action and the TaskAction long-click action (variant 12) are rebuilt when
 * composer.h or composer.f returns true for a captured value, or when composer.K() returns
 * O.l_2.a.
 */
package app.vault.ui;

import app.vault.TaskAction;
import app.vault2.VaultPresentationState;
import app.vault2.VaultItem;
import app.vault2.ViewFilter;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Set;

public final class VaultItemList implements P2.g_2 {
    public final List items;
    public final AppStrings strings;
    public final Set selectedIds;
    public final VaultPresentationState state;
    public final P2.c_2 onClick;
    public final P2.c_2 onLongClick;

    public VaultItemList(P2.c_2 onClick, P2.c_2 onLongClick, VaultPresentationState vaultPresentationState, AppStrings stringResources, List list, Set set) {
        this.items = list;
        this.strings = stringResources;
        this.selectedIds = set;
        this.state = vaultPresentationState;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object h(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemsScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        int index = ((Number) indexArg).intValue();
        O.p_2 composer = (O.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemsScope, "$this$items");
        // Skip only when the index is known to be unchanged and the composer allows skipping
        if ((((changed & 48) == 0 ? changed | (composer.d(index) ? 32 : 16) : changed) & 145) == 144 && composer.B()) {
            composer.P();
        } else {
            // index must lie within items, since List.get throws for an out-of-range value.
            VaultItem vaultItem = (VaultItem) this.items.get(index);
            Set set = this.selectedIds;
            boolean selected = set.contains(vaultItem.id);
            VaultPresentationState vaultPresentationState = this.state;
            // Any other ViewFilter value gives the non-compact card.
            boolean compact = vaultPresentationState.viewMode == ViewFilter.Compact;
            composer.V(1576170217);
            // The non-short-circuit | makes every composer.h and composer.f call run on each pass,
            // in the order written.
            boolean changedClick = composer.h(set) | composer.f(this.onClick) | composer.h(vaultItem) | composer.f(this.onLongClick) | composer.h(vaultPresentationState);
            Object clickAction = composer.K();
            Object empty = O.l_2.a;
            if (changedClick || clickAction == empty) {
                TaskRunner taskRunner = new TaskRunner(this.selectedIds, this.onClick, vaultItem, this.onLongClick, this.state);
                composer.e0(taskRunner);
                clickAction = taskRunner;
            }
            P2.a onItemClick = (P2.a) clickAction;
            composer.p(false);
            composer.V(1576178121);
            // onClick is left out here because TaskAction does not capture it, so changing only
            // onClick keeps this action.
            boolean changedLongClick = composer.f(this.onLongClick) | composer.h(vaultPresentationState) | composer.h(set) | composer.h(vaultItem);
            Object longClickAction = composer.K();
            if (changedLongClick || longClickAction == empty) {
                TaskAction taskAction = new TaskAction(this.onLongClick, vaultPresentationState, set, vaultItem, 12);
                composer.e0(taskAction);
                longClickAction = taskAction;
            }
            P2.a onItemLongClick = (P2.a) longClickAction;
            composer.p(false);
            ActivityAction.itemCard(vaultItem, this.strings, selected, compact, false, onItemClick, onItemLongClick, composer, 0, 16);
        }
        return Unit.INSTANCE;
    }
}
