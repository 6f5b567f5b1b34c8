/*
 * Shows the asset id in capitals in the accent colour, then a button labelled through
 * SecuritySetupContent with id 24. The button is enabled while visibleState is false. Clicking it
 * first sets visibleState to true and then runs onContinue, so the button is disabled from the
 * next composition on.
 */
package app.vault.ui;

import androidx.compose.runtime.MutableState;
import app.vault2.EntryKey;

/**
 * The donation wallet item of the support screen: the chosen asset and "continue to wallet", which
 * shows the wallet details below (visibleState) and runs the screen's second action.
 */
public final class CardLambda implements P2.f_2 {
    public final AppStrings strings;
    public final P2.a onContinue;
    public final MutableState visibleState;
    public final EntryKey asset;
    public final MutableState countState;
    public final MutableState showHeaderState;
    public final MutableState showFooterState;
    public final int kind;

    public CardLambda(AppStrings strings, P2.a onContinue, MutableState visibleState, EntryKey asset, MutableState countState, MutableState showHeaderState, MutableState showFooterState, int kind) {
        this.strings = strings;
        this.onContinue = onContinue;
        this.visibleState = visibleState;
        this.asset = asset;
        this.countState = countState;
        this.showHeaderState = showHeaderState;
        this.showFooterState = showFooterState;
        this.kind = kind;
    }

    @Override
    public final Object k(Object itemScope, Object composerArg, Object changed) {
        O.p_2 composer = (O.p_2) composerArg;
        if ((((Number) changed).intValue() & 17) == 16 && composer.B()) {
            composer.P();
            return B2.q_2.a;
        }
        // Locale.ROOT keeps the uppercasing independent of the device locale, so an id containing
        // i does not become a dotted capital under a Turkish locale.
        L.y2_2.b(this.asset.id.toUpperCase(java.util.Locale.ROOT), null, AppTheme.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        // Read during composition, so a change to visibleState brings this lambda back and flips
        // the button's enabled flag.
        boolean visible = ((Boolean) this.visibleState.getValue()).booleanValue();
        P2.a onClick = () -> {
            this.visibleState.setValue(Boolean.TRUE);
            return this.onContinue.b();
        };
        L.j1_2.g(onClick, null, !visible, null, null, null, null, null, null, W.h_2.b(-199784648, new SecuritySetupContent(this.strings, 24), composer), composer, 805306368, 506);
        return B2.q_2.a;
    }
}
