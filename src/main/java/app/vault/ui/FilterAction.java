/*
 * Turns one filter or layout tap into a new state for $onResult. b() reads the
 * VaultPresentationState captured in $it and builds a changed copy, then passes it on directly or
 * through CollectionUtils.updateFilters or CollectionUtils.toggleKind. $r8$classId selects the
 * change: cases 0 and 12 flip favoritesOnly, 1 to 5 toggle one ItemKind each, and 6 to 10 flip
 * withTotp, withAttachment, withExpiry, archivedOnly and trashOnly. Case 11 cycles the layout,
 * while 13 and the default build presentation copies. No case mutates $it; each builds its result
 * from the state captured when the action was made.
 */
package app.vault.ui;

import app.vault2.ItemKind;
import app.vault2.VaultFilters;
import app.vault2.VaultPresentationState;
import app.vault2.WorkspaceLayout;

public final class FilterAction implements P2.a {
    public final int $r8$classId;
    public final P2.c_2 $onResult;
    public final VaultPresentationState $it;

    /**
     * Both constructors fill the same three fields and differ only in argument order, so call
     * sites may use either.
     */
    public FilterAction(P2.c_2 onResult, VaultPresentationState state, int classId) {
        this.$r8$classId = classId;
        this.$onResult = onResult;
        this.$it = state;
    }

    public FilterAction(VaultPresentationState state, P2.c_2 onResult, int classId) {
        this.$r8$classId = classId;
        this.$it = state;
        this.$onResult = onResult;
    }

    @Override
    public final Object b() {
        switch (this.$r8$classId) {
            case 0:
                // The new flag is the negation of the value held in $it, which never changes.
                // Repeated calls on the same action therefore produce the same result each time
                // rather than alternating.
                CollectionUtils.updateFilters(this.$onResult, this.$it, VaultFilters.copy$default(this.$it.filters, null, !this.$it.filters.favoritesOnly, false, false, false, false, false, null, 4079));
                return B2.q_2.a;
            case 1:
                // Cases 1 to 5 differ only in the ItemKind passed. The toggling itself is done by
                // CollectionUtils.toggleKind with the same state and callback.
                CollectionUtils.toggleKind(this.$it, this.$onResult, ItemKind.Wallet);
                return B2.q_2.a;
            case 2:
                CollectionUtils.toggleKind(this.$it, this.$onResult, ItemKind.Credential);
                return B2.q_2.a;
            case 3:
                CollectionUtils.toggleKind(this.$it, this.$onResult, ItemKind.SecureNote);
                return B2.q_2.a;
            case 4:
                CollectionUtils.toggleKind(this.$it, this.$onResult, ItemKind.Task);
                return B2.q_2.a;
            case 5:
                CollectionUtils.toggleKind(this.$it, this.$onResult, ItemKind.Journal);
                return B2.q_2.a;
            case 6:
                CollectionUtils.updateFilters(this.$onResult, this.$it, VaultFilters.copy$default(this.$it.filters, null, false, false, false, false, !this.$it.filters.withTotp, false, null, 3839));
                return B2.q_2.a;
            case 7:
                CollectionUtils.updateFilters(this.$onResult, this.$it, VaultFilters.copy$default(this.$it.filters, null, false, false, false, !this.$it.filters.withAttachment, false, false, null, 3967));
                return B2.q_2.a;
            case 8:
                CollectionUtils.updateFilters(this.$onResult, this.$it, VaultFilters.copy$default(this.$it.filters, null, false, false, false, false, false, !this.$it.filters.withExpiry, null, 3583));
                return B2.q_2.a;
            case 9:
                CollectionUtils.updateFilters(this.$onResult, this.$it, VaultFilters.copy$default(this.$it.filters, null, false, !this.$it.filters.archivedOnly, false, false, false, false, null, 4063));
                return B2.q_2.a;
            case 10:
                CollectionUtils.updateFilters(this.$onResult, this.$it, VaultFilters.copy$default(this.$it.filters, null, false, false, !this.$it.filters.trashOnly, false, false, false, null, 4031));
                return B2.q_2.a;
            case 11:
                // Cycles to the next workspace layout
                kotlin.enums.EnumEntries entries = WorkspaceLayout.entries;
                VaultPresentationState vaultPresentationState = this.$it;
                // With three layouts, ordinal 2 gives (2 + 1) % 3 = 0, so the last entry wraps
                // around to the first. The size of WorkspaceLayout.entries sets the cycle length.
                this.$onResult.a(VaultPresentationState.copy$default(vaultPresentationState, null, null, null, false, null, 0, 0, null, (WorkspaceLayout) entries.get((vaultPresentationState.workspaceLayout.ordinal() + 1) % entries.size()), 159));
                return B2.q_2.a;
            case 12:
                // Same copy and call as case 0, so both class ids flip favoritesOnly.
                CollectionUtils.updateFilters(this.$onResult, this.$it, VaultFilters.copy$default(this.$it.filters, null, !this.$it.filters.favoritesOnly, false, false, false, false, false, null, 4079));
                return B2.q_2.a;
            case 13:
                // Unlike the default case, this one also passes an empty string as the first copy
                // argument, alongside C2.A_2.E.
                this.$onResult.a(VaultPresentationState.copy$default(this.$it, "", null, null, false, null, 0, 0, C2.A_2.E, null, 286));
                return B2.q_2.a;
            default:
                this.$onResult.a(VaultPresentationState.copy$default(this.$it, null, null, null, false, null, 0, 0, C2.A_2.E, null, 383));
                return B2.q_2.a;
        }
    }
}
