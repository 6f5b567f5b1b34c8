/*
 * Builds the composable body of a card in one of two modes, fixed by which constructor ran; k
 * dispatches on mode and casts the shared fields to the types that mode needs. Mode 0 emits a row
 * that passes isAccepted, a callback and a merged colour set to L.h1_2.a, next to a column with a
 * title and a subtitle. Mode 1 shows a translated confirmation status for a recovery address and a
 * confirm button whose click handler is cached in the composer. Both modes call rw.P() instead
 * when the changed flags and rw.B() allow skipping.
 */
package app.vault.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class RecoveryCardContent implements P2.f_2 {
    /**
     * Both modes share these fields with different meanings: in mode 0 context holds the select
     * callback, timestamp the selected colour, email the title and onConfirm the subtitle; in mode
     * 1 they hold the strings, confirmation time, recovery address and confirm action.
     */
    public final int mode;
    public final Object context;
    public final String email;
    public final long timestamp;
    public final boolean isAccepted;
    public final Object onConfirm;

    /**
     * A selectedColor of 16 makes k use the theme's selected colour instead.
     */
    public RecoveryCardContent(boolean selected, P2.a onSelect, long selectedColor, String title, String subtitle) {
        this.mode = 0;
        this.isAccepted = selected;
        this.context = onSelect;
        this.timestamp = selectedColor;
        this.email = title;
        this.onConfirm = subtitle;
    }

    /**
     * A confirmedAt of 0 or less is shown as not confirmed, and accepted set to true disables the
     * confirm button.
     */
    public RecoveryCardContent(AppStrings appStrings, String recoveryEmail, long confirmedAt, boolean accepted, P2.c_2 confirmAction) {
        this.mode = 1;
        this.context = appStrings;
        this.email = recoveryEmail;
        this.timestamp = confirmedAt;
        this.isAccepted = accepted;
        this.onConfirm = confirmAction;
    }

    /**
     * Every mode other than 0 takes the default branch. In mode 0, longValue may be replaced by a
     * theme colour, and that change stays local without touching the timestamp field.
     */
    @Override
    public final Object k(Object receiver, Object composer, Object changed) {
        kotlin.Unit unit = B2.q_2.a;
        Object extra = this.onConfirm;
        long longValue = this.timestamp;
        Object contextValue = this.context;
        switch (this.mode) {
            case 0:
                androidx.compose.foundation.layout.ColumnScope MCard = (androidx.compose.foundation.layout.ColumnScope) receiver;
                O.p_2 rw = (O.p_2) composer;
                int changedFlags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(MCard, "$this$MCard");
                // The body is skipped only when changedFlags masked with 17 equals 16 and rw.B()
                // returns true. For example, 16 gives 16, so skipping is possible; 0 or 17 always
                // runs the body.
                if ((changedFlags & 17) != 16 || !rw.B()) {
                    androidx.compose.ui.Alignment.Vertical align = Alignment.Companion.getTop();
                    androidx.compose.ui.Modifier modifier = Modifier.Companion;
                    x.Q_2 rowPolicy = x.P_2.a(x.l_2.a, align, rw, 48);
                    int compositeKey = rw.P_3;
                    androidx.compose.runtime.CompositionLocalMap locals = rw.m();
                    androidx.compose.ui.Modifier rowModifier = a0.a.d(rw, modifier);
                    z0.j_2.D.getClass();
                    kotlin.jvm.functions.Function0 composeNodeFactory = z0.i_2.b;
                    rw.Y();
                    // rw.O_3 picks rw.l(composeNodeFactory) or rw.h0(). The column below reuses
                    // the same factory and the same four updaters.
                    if (rw.O_3) {
                        rw.l(composeNodeFactory);
                    } else {
                        rw.h0();
                    }
                    kotlin.jvm.functions.Function2 updater = z0.i_2.e;
                    O.d_2.U(rw, updater, rowPolicy);
                    kotlin.jvm.functions.Function2 updater2 = z0.i_2.d;
                    O.d_2.U(rw, updater2, locals);
                    kotlin.jvm.functions.Function2 updater3 = z0.i_2.f;
                    // The composite key is written only when rw.O_3 is set or rw.K() differs from
                    // it. This avoids rewriting an unchanged key.
                    if (rw.O_3 || !Intrinsics.areEqual(rw.K(), compositeKey)) {
                        n0.F_2.i(compositeKey, rw, compositeKey, updater3);
                    }
                    kotlin.jvm.functions.Function2 updater4 = z0.i_2.c;
                    O.d_2.U(rw, updater4, rowModifier);
                    long text = AppTheme.textSecondary;
                    long accent = h0.v.g;
                    // The default colour set is built once from theme indices 26, 19 and 18, then
                    // stored in materialThemeColors.T. Later compositions reuse that stored set.
                    L.N_2 materialThemeColors = (L.N_2) rw.k(L.P_2.a);
                    L.f1_2 it = materialThemeColors.T;
                    if (it == null) {
                        float iconSize = N.p_2.a;
                        long selectedColor = L.P_2.c(materialThemeColors, 26);
                        long unselectedColor = L.P_2.c(materialThemeColors, 19);

                        // Both disabled colours come from the same theme index passed through
                        // h0.v.b with 0.38F, so by default they are equal.
                        long disabledSelectedColor = h0.v.b(0.38F, L.P_2.c(materialThemeColors, 18));

                        long disabledUnselectedColor = h0.v.b(0.38F, L.P_2.c(materialThemeColors, 18));

                        it = new L.f1_2(selectedColor, unselectedColor, disabledSelectedColor, disabledUnselectedColor);
                        materialThemeColors.T = it;
                    }
                    // 16 marks an unspecified colour; fall back to the theme's colours then.
                    if (longValue == 16) {
                        longValue = it.a;
                    }
                    // Each theme default survives only while its override is 16. For example, if
                    // AppTheme.textSecondary is not 16, it replaces it.b.
                    long unselected = it.b;
                    if (text != 16) {
                        unselected = text;
                    }
                    long disabledSelected = it.c;
                    // The accent value overrides both disabled colours at once.
                    if (accent != 16) {
                        disabledSelected = accent;
                    }
                    long disabledUnselected = it.d;
                    if (accent != 16) {
                        disabledUnselected = accent;
                    }
                    // A new L.f1_2 holds the merged colours, so the cached theme instance in T
                    // keeps its defaults for other callers.
                    L.h1_2.a(this.isAccepted, (P2.a) contextValue, null, false, new L.f1_2(longValue, unselected, disabledSelected, disabledUnselected), null, rw, 0);
                    androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.a.j(modifier, 0.0F, 10, 0.0F, 0.0F, 13);
                    x.u_2 columnPolicy = x.s_2.a(new x.i_2(8), Alignment.Companion.getStart(), rw, 6);
                    int compositeKey2 = rw.P_3;
                    androidx.compose.runtime.CompositionLocalMap locals2 = rw.m();
                    androidx.compose.ui.Modifier columnContent = a0.a.d(rw, columnModifier);
                    rw.Y();
                    if (rw.O_3) {
                        rw.l(composeNodeFactory);
                    } else {
                        rw.h0();
                    }
                    O.d_2.U(rw, updater, columnPolicy);
                    O.d_2.U(rw, updater2, locals2);
                    if (rw.O_3 || !Intrinsics.areEqual(rw.K(), compositeKey2)) {
                        n0.F_2.i(compositeKey2, rw, compositeKey2, updater3);
                    }
                    O.d_2.U(rw, updater4, columnContent);
                    androidx.compose.runtime.CompositionLocal typography = L.E2_2.a;
                    androidx.compose.ui.text.TextStyle titleStyle = ((L.D2_2) rw.k(typography)).h;
                    // The title uses AppTheme.textPrimary with style h. The subtitle below must be
                    // a String, because onConfirm is cast to String.
                    L.y2_2.b(this.email, null, AppTheme.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, rw, 384, 0, 65530);
                    androidx.compose.ui.text.TextStyle style = ((L.D2_2) rw.k(typography)).k;
                    L.y2_2.b((String) this.onConfirm, null, text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, rw, 384, 0, 65530);
                    // Each rw.p(true) pairs with one of the two rw.Y() calls above: the column's
                    // first, then the row's.
                    rw.p(true);
                    rw.p(true);
                    return unit;
                }
                rw.P();
                return unit;
            default:
                androidx.compose.foundation.layout.ColumnScope MCard2 = (androidx.compose.foundation.layout.ColumnScope) receiver;
                O.p_2 rw3 = (O.p_2) composer;
                int changedFlags2 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(MCard2, "$this$MCard");
                if ((changedFlags2 & 17) != 16 || !rw3.B()) {
                    String recoveryEmail = this.email;
                    // The translation key appends the address verbatim, so an address "x" looks up
                    // "recovery_confirm_x".
                    String title = Translations.translate((AppStrings) contextValue, "recovery_confirm_".concat(recoveryEmail));
                    String status;
                    // A timestamp of 0 or less counts as not confirmed and selects the warning
                    // colour. A positive one fills the "timestamp" placeholder and selects the
                    // success colour.
                    if (longValue > 0) {
                        status = Translations.translateWithPlaceholders((AppStrings) contextValue, "recovery_confirmed_at", new B2.h_2[]{new B2.h_2("timestamp", longValue)});
                    } else {
                        status = Translations.translate((AppStrings) contextValue, "recovery_not_confirmed");
                    }
                    SettingsComposables.statusRow(title, status, longValue > 0 ? AppTheme.success : AppTheme.warning, rw3, 0, 0);
                    String buttonText = A.h_2.h(Modifier.Companion, 10, rw3, (AppStrings) contextValue, "confirm_now");
                    // The button stays enabled only until the recovery is accepted.
                    boolean enabled = !this.isAccepted;
                    rw3.V(2119447605);
                    P2.c_2 confirmAction = (P2.c_2) extra;
                    // A new ActionRunner is built when either key reports a change or rw.K()
                    // returns O.l_2.a. Otherwise the cached handler is reused, and the group
                    // opened by rw3.V is closed with rw3.p(false).
                    boolean invalid = rw3.f(confirmAction) | rw3.f(recoveryEmail);
                    Object cached = rw3.K();
                    if (invalid || cached == O.l_2.a) {
                        cached = new app.vault.ActionRunner(7, confirmAction, recoveryEmail);
                        rw3.e0(cached);
                    }
                    P2.a onClick = (P2.a) cached;
                    rw3.p(false);
                    SettingsComposables.actionButton(buttonText, null, enabled, onClick, rw3, 0, 2);
                    return unit;
                }
                rw3.P();
                return unit;
        }
    }
}
