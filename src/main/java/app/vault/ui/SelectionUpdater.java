/*
 * An action that recomputes the selection for one vault item and publishes it. b passes the item's
 * id and the current selected set to ActivityAction.updatedSelection. It then copies filterState
 * with the resulting set put in and hands the copy to onUpdate.
 */
package app.vault.ui;

import java.util.LinkedHashSet;
import java.util.Set;

import app.vault2.VaultItem;
import app.vault2.VaultPresentationState;

public final class SelectionUpdater implements P2.a {
    public final P2.c_2 onUpdate;
    public final VaultPresentationState filterState;
    public final Set selectedIds;
    public final VaultItem source;

    public SelectionUpdater(P2.c_2 function1, VaultPresentationState vaultPresentationState, Set set, VaultItem vaultItem) {
        this.onUpdate = function1;
        this.filterState = vaultPresentationState;
        this.selectedIds = set;
        this.source = vaultItem;
    }

    @Override
    public final Object b() {
        VaultItem vaultItem = this.source;
        LinkedHashSet updated = ActivityAction.updatedSelection(vaultItem.id, selectedIds);
        VaultPresentationState vaultPresentationState = this.filterState;
        // The mask 383 is binary 101111111, so only bit 7 is clear. Bit 7 is the slot that
        // receives updated, and every other field keeps filterState's value.
        VaultPresentationState copy$default = VaultPresentationState.copy$default(vaultPresentationState, null, null, null, false, null, 0, 0, updated, null, 383);
        this.onUpdate.a(copy$default);
        return B2.q_2.a;
    }
}
