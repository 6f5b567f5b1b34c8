package app.vault.ui;

import app.vault2.VaultItem;
import app.vault2.VaultPresentationState;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click on an entry of the grid: while some entries are selected it adds or removes this one from
 * the selection, otherwise it opens the entry.
 */
public final class SelectionCopyAction implements Function0 {
    public final Set selection;
    public final Function1 onItemSelect;
    public final VaultItem item;
    public final Function1 onStateChange;
    public final VaultPresentationState state;

    public SelectionCopyAction(Set selection, Function1 onItemSelect, VaultItem item, Function1 onStateChange, VaultPresentationState state) {
        this.selection = selection;
        this.onItemSelect = onItemSelect;
        this.item = item;
        this.onStateChange = onStateChange;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        if (!this.selection.isEmpty()) {
            // Mask 383 replaces only the selected ids.
            this.onStateChange.invoke(VaultPresentationState.copy$default(this.state, null, null, null, false, null, 0, 0, ActivityAction.updatedSelection(this.item.id, this.selection), null, 383));
        } else {
            this.onItemSelect.invoke(this.item.id);
        }
        return Unit.INSTANCE;
    }
}
