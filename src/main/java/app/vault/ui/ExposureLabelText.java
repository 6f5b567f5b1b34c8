/*
 * Draws an icon with a label for a navigation destination through L.i0_2.a. The icon comes from
 * destination.iconRes, and the colour is successColor when shownDestination is the same object as
 * selectedDestination, otherwise warningColor. The two modes differ only in the number passed to
 * c_2.i, 22 in mode 0 and 23 otherwise.
 */
package app.vault.ui;

import app.vault2.NavDestination;
import androidx.compose.ui.Modifier;

public final class ExposureLabelText implements P2.e_2 {
    public final NavDestination shownDestination;
    public final int mode;
    public final String label;
    public final NavDestination selectedDestination;
    public final NavigationDestination destination;

    public ExposureLabelText(NavigationDestination navigationDestination, String str, NavDestination navDestination, NavDestination navDestination2, int i) {
        this.mode = i;
        this.destination = navigationDestination;
        this.label = str;
        this.shownDestination = navDestination;
        this.selectedDestination = navDestination2;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                O.p_2 composer = (O.p_2) obj;
                // Drawing is skipped only when obj2 & 3 equals 2 and composer.B() returns true. An
                // obj2 of 0 or 3 always draws, and an obj2 of 6 can skip.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    // The == test compares object identity, so equal but distinct NavDestination
                    // instances still get warningColor.
                    L.i0_2.a(C2.K_2.S(this.destination.iconRes, composer), this.label, androidx.compose.foundation.layout.c_2.i(Modifier.Companion, 22), this.shownDestination == this.selectedDestination ? AppTheme.successColor : AppTheme.warningColor, composer, 384);
                } else {
                    composer.P();
                }
                return B2.q_2.a;
            default:
                O.p_2 composer2 = (O.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.B()) {
                    L.i0_2.a(C2.K_2.S(this.destination.iconRes, composer2), this.label, androidx.compose.foundation.layout.c_2.i(Modifier.Companion, 23), this.shownDestination == this.selectedDestination ? AppTheme.successColor : AppTheme.warningColor, composer2, 384);
                } else {
                    composer2.P();
                }
                return B2.q_2.a;
        }
    }
}
