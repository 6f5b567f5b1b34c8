/*
 * Hands the captured selection set to onSelection, then publishes through onStateChange a copy of
 * state built by copy$default with C2.A_2.E and mask 383.
 */
package app.vault.ui;

import app.vault2.VaultPresentationState;
import java.util.Set;

public final class SetUpdateAction implements P2.a {
    public final int kind;
    public final P2.c_2 onSelection;
    public final Set selection;
    public final P2.c_2 onStateChange;
    public final VaultPresentationState state;

    public SetUpdateAction(P2.c_2 onSelection, Set selection, P2.c_2 onStateChange, VaultPresentationState state, int kind) {
        this.kind = kind;
        this.onSelection = onSelection;
        this.selection = selection;
        this.onStateChange = onStateChange;
        this.state = state;
    }

    @Override
    public final Object b() {
        // All three kinds execute identical code, so kind only tells instances apart; in every
        // case the selection callback runs before onStateChange receives the new state.
        switch (this.kind) {
            case 0:
                this.onSelection.a(this.selection);
                this.onStateChange.a(VaultPresentationState.copy$default(this.state, null, null, null, false, null, 0, 0, C2.A_2.E, null, 383));
                return B2.q_2.a;
            case 1:
                this.onSelection.a(this.selection);
                this.onStateChange.a(VaultPresentationState.copy$default(this.state, null, null, null, false, null, 0, 0, C2.A_2.E, null, 383));
                return B2.q_2.a;
            default:
                this.onSelection.a(this.selection);
                this.onStateChange.a(VaultPresentationState.copy$default(this.state, null, null, null, false, null, 0, 0, C2.A_2.E, null, 383));
                return B2.q_2.a;
        }
    }
}
