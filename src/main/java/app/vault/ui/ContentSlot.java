/*
 * Renders one of two content bodies, chosen by the stored variant, from the same captured strings,
 * destination, action and flags. Construction only records the five values. Each call to l reads
 * them back, passes the flags on with bit 1 set, and returns B2.q_2.a whatever the variant.
 */
package app.vault.ui;

import app.vault2.NavDestination;

public final class ContentSlot implements P2.e_2 {

    public final int variant;
    public final AppStrings strings;
    public final NavDestination destination;
    public final P2.c_2 onAction;
    public final int changed;

    public ContentSlot(AppStrings appStrings, NavDestination navDestination, P2.c_2 onAction, int changed, int variant) {
        this.variant = variant;
        this.strings = appStrings;
        this.destination = navDestination;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        int changedFlags = this.changed;
        O.p_2 composer = (O.p_2) composerArg;
        ((Integer) changedArg).intValue();
        AppStrings appStrings = this.strings;
        NavDestination navDestination = this.destination;
        P2.c_2 onAction = this.onAction;

        // Only variant 0 selects PrimaryContent; every other value, negatives included, falls to
        // SecondaryContent.
        switch (this.variant) {
            case 0: {
                // Example: changed 6 becomes 7 before Y, while a value that already has bit 1 set
                // reaches Y unchanged.
                int updatedFlags = O.d_2.Y(changedFlags | 1);
                VaultUiUtils.PrimaryContent(appStrings, navDestination, onAction, composer, updatedFlags);
                break;
            }
            default: {
                int updatedFlags = O.d_2.Y(changedFlags | 1);
                VaultUiUtils.SecondaryContent(appStrings, navDestination, onAction, composer, updatedFlags);
                break;
            }
        }
        return B2.q_2.a;
    }
}
