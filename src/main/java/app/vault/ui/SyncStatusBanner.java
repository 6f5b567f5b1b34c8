/*
 * Shows the destination bar for the current route only when the banner is not hidden, no message
 * is set, and the view model reports no pending unlock. In every other case, including the skip
 * path, it emits nothing and returns B2.q_2.a.
 */
package app.vault.ui;

import app.vault.EntryActionHandler;
import app.vault.VaultViewModel;
import app.vault2.NavDestination;

public final class SyncStatusBanner implements P2.e_2 {
    public final boolean isHidden;
    public final String message;
    public final VaultViewModel viewModel;
    public final AppStrings resources;

    public SyncStatusBanner(boolean isHidden, String message, VaultViewModel viewModel, AppStrings resources) {
        this.isHidden = isHidden;
        this.message = message;
        this.viewModel = viewModel;
        this.resources = resources;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        O.p_2 composer = (O.p_2) composerArg;
        // (changed & 3) == 2 means bit 1 is set and bit 0 is clear, as in 2 or 6. Only then is B()
        // consulted.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else if (!isHidden && message == null) {
            VaultViewModel state = viewModel;
            if (!state.isUnlockPending()) {
                NavDestination destination = (NavDestination) state.currentRoute.getValue();
                composer.V(403921996);
                boolean changed = composer.h(state);
                Object cachedHandler = composer.K();
                // The EntryActionHandler with code 10 is rebuilt when h(state) is true or K()
                // yields the O.l_2.a marker. Otherwise the object K() returned is reused.
                if (changed || cachedHandler == O.l_2.a) {
                    cachedHandler = new EntryActionHandler(state, 10);
                    composer.e0(cachedHandler);
                }
                P2.c_2 onNavigate = (P2.c_2) cachedHandler;
                composer.p(false);
                ScreenParts.DestinationBar(resources, destination, onNavigate, composer, 0);
            }
        }
        return B2.q_2.a;
    }
}
