/*
 * Supplies three parts of a settings list, chosen by variant. Variant 1 is a list item that wraps
 * a full-width MCard whose content is a new ExpertPrivacySection with variant 0. Variant 0 is that
 * card's content: a row holding a translated "expert_mode" title and body beside a switch. Any
 * other variant is a list item holding a SwitchRow for "privacy_mode". In every case the switch
 * shows the final enabled field, and changes are reported only through onChange.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;
import widgets.ActionButtons;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class ExpertPrivacySection implements P2.f_2 {
    public final int variant;
    public final AppStrings strings;
    public final boolean enabled;
    public final P2.c_2 onChange;

    public ExpertPrivacySection(AppStrings strings, boolean enabled, P2.c_2 onChange) {
        // This constructor always sets variant 2, which k treats as the privacy-mode row.
        this.variant = 2;
        this.strings = strings;
        this.enabled = enabled;
        this.onChange = onChange;
    }

    /**
     * Takes the variant explicitly; variant 1 of k uses this constructor to nest a variant 0
     * instance inside its card.
     */
    public ExpertPrivacySection(boolean enabled, P2.c_2 onChange, AppStrings strings, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.onChange = onChange;
        this.strings = strings;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                O.p_2 composer = (O.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                // This is the same skip test as the other branches: bit 16 set, bit 1 clear and
                // composer.B() true.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    androidx.compose.ui.Modifier emptyModifier = Modifier.Companion;
                    androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.c_2.a;
                    androidx.compose.ui.Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    // Outer row holding a text column and the switch. It is laid out with
                    // alignment Alignment.Companion.getCenterVertically() and fills the card.
                    x.Q_2 rowPolicy = x.P_2.a(x.l_2.a, alignment, composer, 48);
                    // The row node is set up in a fixed order: read composer.P_3 and composer.m(),
                    // pass the modifier through a0.a.d, open the node, then apply policy, locals,
                    // hash and modifier through the z0.i_2 setters.
                    int hash = composer.P_3;
                    androidx.compose.runtime.CompositionLocalMap locals = composer.m();
                    androidx.compose.ui.Modifier materialized = a0.a.d(composer, fillElement);
                    z0.j_2.D.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = z0.i_2.b;
                    composer.Y();
                    // composer.O_3 decides whether the node is created with nodeFactory through
                    // composer.l or whether composer.h0() is called instead.
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    kotlin.jvm.functions.Function2 setPolicy = z0.i_2.e;
                    O.d_2.U(composer, setPolicy, rowPolicy);
                    kotlin.jvm.functions.Function2 setLocals = z0.i_2.d;
                    O.d_2.U(composer, setLocals, locals);
                    kotlin.jvm.functions.Function2 setHash = z0.i_2.f;
                    // The hash setter runs only when composer.O_3 is true or when the value from
                    // composer.K() differs from hash.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.K(), hash)) {
                        n0.F_2.i(hash, composer, hash, setHash);
                    }
                    kotlin.jvm.functions.Function2 setModifier = z0.i_2.c;
                    O.d_2.U(composer, setModifier, materialized);
                    androidx.compose.ui.Modifier weighted = x.S_2.a(x.S_2.a_2, emptyModifier, 1.0f);
                    x.u_2 columnPolicy = x.s_2.a(x.l_2.c, Alignment.Companion.getStart(), composer, 0);
                    // The column repeats the row's node steps with its own hash, locals and
                    // modifier, and reuses the same nodeFactory and setters.
                    int hash2 = composer.P_3;
                    androidx.compose.runtime.CompositionLocalMap locals2 = composer.m();
                    androidx.compose.ui.Modifier materialized2 = a0.a.d(composer, weighted);
                    composer.Y();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    O.d_2.U(composer, setPolicy, columnPolicy);
                    O.d_2.U(composer, setLocals, locals2);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.K(), hash2)) {
                        n0.F_2.i(hash2, composer, hash2, setHash);
                    }
                    O.d_2.U(composer, setModifier, materialized2);
                    AppStrings stringResources = this.strings;
                    String strTranslate = Translations.translate(stringResources, "expert_mode");
                    androidx.compose.runtime.CompositionLocal textStylesKey = L.E2_2.a;
                    androidx.compose.ui.text.TextStyle textStyleH = ((L.D2_2) composer.k(textStylesKey)).h;
                    // titleColor is reused below as the second colour given to L.j1_2.i for the
                    // switch, so the title and that switch colour always match.
                    long titleColor = AppTheme.pendingColor;
                    L.y2_2.b(strTranslate, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleH, composer, 384, 0, 65530);
                    String bodyText = Translations.translate(stringResources, "expert_mode_body");
                    androidx.compose.ui.text.TextStyle textStyleL = ((L.D2_2) composer.k(textStylesKey)).l;
                    L.y2_2.b(bodyText, null, AppTheme.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleL, composer, 384, 0, 65530);
                    // This composer.p(true) closes the text column, and the one after the switch
                    // closes the row, which places the switch beside the column rather than inside
                    // it.
                    composer.p(true);
                    androidx.compose.material3.SwitchColors switchColors = L.j1_2.i(AppTheme.primaryColor, titleColor, composer);
                    // The switch position is always this.enabled, which is final, so a toggle
                    // reaches the screen only through what onChange causes.
                    androidx.compose.material3.a.a(this.enabled, this.onChange, null, null, false, switchColors, null, composer, 0, 92);
                    composer.p(true);
                }
                return B2.q_2.a;
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer2 = (O.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    // The card content is a new ExpertPrivacySection with variant 0 that carries
                    // this instance's enabled, onChange and strings.
                    SettingsComposables.MCard(androidx.compose.foundation.layout.c_2.a, W.h_2.b(-1608527131, new ExpertPrivacySection(this.enabled, this.onChange, this.strings, 0), composer2), composer2, 54);
                }
                return B2.q_2.a;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope item2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer3 = (O.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((intValue3 & 17) == 16 && composer3.B()) {
                    composer3.P();
                } else {
                    AppStrings stringResources = this.strings;
                    String str = Translations.translate(stringResources, "privacy_mode");
                    String str2 = Translations.translate(stringResources, "privacy_mode_body");
                    P2.c_2 function1 = this.onChange;
                    // Unlike variant 0, this reuses ActionButtons.SwitchRow with both texts
                    // translated, rather than laying out the row by hand.
                    ActionButtons.SwitchRow(str, str2, this.enabled, function1, composer3, 0);
                }
                return B2.q_2.a;
            }
        }
    }
}
