/*
 * Three two-argument composable bodies, selected by variant, that share strings and two states.
 * Variant 0 writes a label whose key is "qr_payload" only when the primary state holds
 * PassphraseMode.Url and the secondary state holds SourceType.Qr, and "inspect_input" otherwise.
 * Variant 1 builds a scrolling column with a warning text, a password field bound to the primary
 * state through StateUpdater 10, and a ValueGrid bound to the secondary state through StateUpdater
 * 11. Any other variant draws a button whose click writes "" to the secondary state and false to
 * the primary state.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;
import widgets.ActionButtons;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;

public final class InspectPanel implements P2.e_2 {
    public final int variant;
    public final AppStrings strings;
    public final O.b0_2 primaryState;
    public final O.b0_2 secondaryState;

    public InspectPanel(int variant, O.b0_2 primaryState, O.b0_2 secondaryState, AppStrings strings) {
        this.variant = variant;
        this.strings = strings;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    /**
     * The three-argument constructor always sets variant 2, the button branch.
     */
    public InspectPanel(O.b0_2 primaryState, O.b0_2 secondaryState, AppStrings strings) {
        this.variant = 2;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.strings = strings;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        Object composerEmpty = O.l_2.a;
        kotlin.Unit unit = B2.q_2.a;
        AppStrings stringResources = this.strings;
        O.b0_2 second = this.secondaryState;
        O.b0_2 first = this.primaryState;
        switch (this.variant) {
            case 0: {
                O.p_2 composer = (O.p_2) obj;
                // These branches use mask 3 for the skip test: bit 2 set, bit 1 clear and
                // composer.B() true.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Both conditions must hold; Url with any other source, or Qr with any other
                    // mode, falls back to "inspect_input".
                    L.y2_2.b(Translations.translate(stringResources,
                            (PassphraseMode) first.getValue() == PassphraseMode.Url && (SourceType) second.getValue() == SourceType.Qr ? "qr_payload"
                            : "inspect_input"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 1: {
                O.p_2 composer2 = (O.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.c_2.a;
                    // The column fills the width and scrolls vertically using a scroll state from
                    // ActivityAction.rememberScroll, with x.i_2(12) given to x.s_2.a as its
                    // arrangement.
                    androidx.compose.ui.Modifier modifier = ActivityAction.verticalScroll(fillElement, ActivityAction.rememberScroll(composer2));
                    x.d_2 top = x.l_2.a;
                    x.u_2 columnPolicy = x.s_2.a(new x.i_2(12), Alignment.Companion.getStart(), composer2, 6);
                    int hash = composer2.P_3;
                    androidx.compose.runtime.CompositionLocalMap locals = composer2.m();
                    androidx.compose.ui.Modifier materialized = a0.a.d(composer2, modifier);
                    z0.j_2.D.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = z0.i_2.b;
                    composer2.Y();
                    if (composer2.O_3) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.h0();
                    }
                    O.d_2.U(composer2, z0.i_2.e, columnPolicy);
                    O.d_2.U(composer2, z0.i_2.d, locals);
                    kotlin.jvm.functions.Function2 setHash = z0.i_2.f;
                    if (composer2.O_3 || !Intrinsics.areEqual(composer2.K(), hash)) {
                        n0.F_2.i(hash, composer2, hash, setHash);
                    }
                    O.d_2.U(composer2, z0.i_2.c, materialized);
                    L.y2_2.b(Translations.translate(stringResources, "replace_vault_body_verified"), null, AppTheme.warningColor, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer2, 384, 0, 131066);
                    String value = (String) first.getValue();
                    androidx.compose.ui.text.input.PasswordVisualTransformation keyboardOptions = new androidx.compose.ui.text.input.PasswordVisualTransformation();
                    androidx.compose.foundation.shape.RoundedCornerShape shape = AppTheme.largeSpacing;
                    androidx.compose.material3.TextFieldColors colors = ActionButtons.textFieldColors(composer2);
                    composer2.V(-1493002511);
                    Object cached = composer2.K();
                    // StateUpdater(10, first) is built only when composer.K() returns O.l_2.a; no
                    // state is checked here, unlike in the button branch.
                    if (cached == composerEmpty) {
                        cached = new StateUpdater(10, first);
                        composer2.e0(cached);
                    }
                    P2.c_2 onValueChange = (P2.c_2) cached;
                    composer2.p(false);
                    L.U0_2.b(value, onValueChange, fillElement, false, false, null, W.h_2.b(946365759, new LabelledTextContent(stringResources, 22), composer2), null,
                            null, null, null, null, null, false, keyboardOptions, null, null, true, 0, 0, null, shape, colors, composer2,
                            1573296, 12582912, 48, 1949624);
                    // The secondary state must hold a List in this branch, because the cast is
                    // unchecked until it fails.
                    List segments = (List) second.getValue();
                    composer2.V(-1492987284);
                    Object cached2 = composer2.K();
                    if (cached2 == composerEmpty) {
                        cached2 = new StateUpdater(11, second);
                        composer2.e0(cached2);
                    }
                    P2.c_2 onSegmentsChange = (P2.c_2) cached2;
                    composer2.p(false);
                    UnlockScreens.ValueGrid(stringResources, segments, onSegmentsChange, composer2, 384);
                    // This closes the column opened above, after both the password field and the
                    // grid.
                    composer2.p(true);
                }
                return unit;
            }
            default: {
                O.p_2 composer3 = (O.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.P();
                } else {
                    composer3.V(1842451449);
                    // Only the primary state is checked through composer.f, so a change to the
                    // secondary state alone does not rebuild the reset action.
                    boolean changed = composer3.f(first);
                    Object cached3 = composer3.K();
                    if (changed || cached3 == composerEmpty) {
                        // The states are passed swapped: FormResetAction case 6 writes "" to its
                        // primary, which is secondState here, and false to its secondary, which is
                        // firstState here.
                        cached3 = new FormResetAction(6, second, first);
                        composer3.e0(cached3);
                    }
                    P2.a action = (P2.a) cached3;
                    composer3.p(false);
                    L.j1_2.g(action, null, false, null, null, null, null, null, null,
                            W.h_2.b(-1427116150, new SettingsListContent(stringResources, 15), composer3), composer3, 805306368, 510);
                }
                return unit;
            }
        }
    }
}
