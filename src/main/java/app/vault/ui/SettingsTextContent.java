/*
 * Emits one piece of settings-screen content, picked by kind, through the Compose composer given
 * as the first argument. Most kinds translate one key for the shared AppStrings and pass it to
 * L.y2_2.b. Kind 3 instead builds a scrolling column that holds
 * SettingsComposables.ReleaseHighlightsContent. Every branch opens with the same check of the
 * changed flags against composer.B() and returns B2.q_2.a.
 */
package app.vault.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class SettingsTextContent implements P2.e_2 {
    public final int kind;
    public final AppStrings resources;

    /**
     * kind is fixed per instance. Any value outside 0 to 7 falls to the default branch, which
     * shows the search_vault key.
     */
    public SettingsTextContent(AppStrings resources, int kind) {
        this.kind = kind;
        this.resources = resources;
    }

    @Override
    public final Object l(Object composerArg, Object changed) {
        O.p_2 composer = (O.p_2) composerArg;
        AppStrings language = this.resources;
        switch (this.kind) {
            case 0:
                // When the low two bits of changed equal 2 and composer.B() returns true, only
                // composer.P() runs and nothing is emitted. Every branch opens with this same
                // test.
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    L.y2_2.b(Translations.translate(language, "help_search"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return B2.q_2.a;
            case 1:
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    L.y2_2.b(Translations.translate(language, "vault_name"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return B2.q_2.a;
            case 2:
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The translated title and the literal suffix are joined through A.h_2.t
                    // before the result is emitted.
                    L.y2_2.b(A.h_2.t(Translations.translate(language, "release_highlights_title"), " 1.5.1-pro"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return B2.q_2.a;
            case 3:
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Inlined column layout around the release highlights.
                    androidx.compose.ui.Modifier modifier = ScrollModifiers.verticalScroll(Modifier.Companion, ScrollModifiers.rememberScrollState(composer));
                    // The column's measure policy comes from x.s_2.a with x.l_2.c and start
                    // alignment, and is computed before any node call on the composer.
                    x.u_2 measurePolicy = x.s_2.a(x.l_2.c, Alignment.Companion.getStart(), composer, 0);
                    // The composite key is read from composer.P_3 before composer.Y() runs, so the
                    // comparison below uses the value from entry.
                    int compositeKey = composer.P_3;
                    androidx.compose.runtime.CompositionLocalMap locals = composer.m();
                    androidx.compose.ui.Modifier materialized = a0.a.d(composer, modifier);
                    kotlin.jvm.functions.Function0 factory = z0.i_2.b;
                    composer.Y();
                    // composer.O_3 decides between giving the factory to composer.l and calling
                    // composer.h0(). The same flag also forces the key step below.
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    // The measure policy, then the composition locals, then the key, then the
                    // materialized modifier are written through O.d_2.U in this order.
                    O.d_2.U(composer, z0.i_2.e, measurePolicy);
                    O.d_2.U(composer, z0.i_2.d, locals);
                    kotlin.jvm.functions.Function2 setKey = z0.i_2.f;
                    // The key step runs when O_3 is true or when composer.K() differs from the key
                    // read above; for example, a stored 5 against a read 5 skips it.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.K(), Integer.valueOf(compositeKey))) {
                        n0.F_2.i(compositeKey, composer, compositeKey, setKey);
                    }
                    O.d_2.U(composer, z0.i_2.c, materialized);
                    SettingsComposables.ReleaseHighlightsContent(language, composer, 0);
                    // composer.p(true) comes after the content call, so ReleaseHighlightsContent
                    // runs between composer.Y() and this call.
                    composer.p(true);
                }
                return B2.q_2.a;
            case 4:
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    L.y2_2.b(Translations.translate(language, "master_password"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return B2.q_2.a;
            case 5:
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Kinds 5 to 7 also pass a colour from AppTheme, together with 384 and 131066
                    // in place of 0 and 131070. The two masks differ only in the bit worth 4.
                    L.y2_2.b(Translations.translate(language, "edit_entry"), null, AppTheme.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                }
                return B2.q_2.a;
            case 6:
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    L.y2_2.b(Translations.translate(language, "delete"), null, AppTheme.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                }
                return B2.q_2.a;
            case 7:
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // This kind uses AppTheme.muted rather than the onSurface colour of kinds 5
                    // and 6.
                    L.y2_2.b(Translations.translate(language, "delete_confirm"), null, AppTheme.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                }
                return B2.q_2.a;
            default:
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Any unmatched kind shows the search_vault key with the default arguments.
                    L.y2_2.b(Translations.translate(language, "search_vault"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return B2.q_2.a;
        }
    }
}
