/*
 * Supplies the parts of vault dialogs, chosen by kind: a title with a translated fallback, buttons
 * for kinds 1, 2, 3 and any other kind, a password column with a warning, a new-or-rename heading,
 * and a name field. Each part reads or updates the single MutableState it holds. Click and change
 * handlers are stored in the composer through e0 and read back through K, so later passes reuse
 * them. Both constructors store the same three values; only the argument order differs.
 */
package app.vault.ui;

import helpers.BoolHashes;
import app.vault2.VaultProfile;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class VaultDialogContent implements P2.e_2 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;
    public final AppStrings language;

    public VaultDialogContent(androidx.compose.runtime.MutableState mutableState, AppStrings appStrings, int i) {
        this.kind = i;
        this.state = mutableState;
        this.language = appStrings;
    }

    public VaultDialogContent(AppStrings appStrings, androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.language = appStrings;
        this.state = mutableState;
    }

    @Override
    public final Object l(Object p1, Object p2) {
        // Values read back with K are compared against O.l_2.a. A match means the handler is built
        // here and stored with e0.
        Object empty = O.l_2.a;
        kotlin.Unit unit = B2.q_2.a;
        AppStrings appStrings = this.language;
        androidx.compose.runtime.MutableState mutableState = this.state;
        switch (this.kind) {
            case 0: {
                O.p_2 composer = (O.p_2) p1;
                // Here the mask is 3 and the skip value is 2: flags of 2 can skip when B returns
                // true, while 0, 1 or 3 always draw.
                if ((((Number) p2).intValue() & 3) != 2 || !composer.B()) {
                    String str = (String) mutableState.getValue();
                    // When R0 returns true for the text, the translated protected_secret label
                    // replaces the raw state value.
                    L.y2_2.b(Y2.j_2.R0(str) ? Translations.translate(appStrings, "protected_secret") : str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 1: {
                O.p_2 composer = (O.p_2) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.B()) {
                    // The handler is built only when K yields O.l_2.a, then reused. Unlike kind 3
                    // and the default kind, this code never checks the state with f before reusing
                    // it.
                    composer.V(403843307);
                    Object rememberedValue = composer.K();
                    if (rememberedValue == empty) {
                        // StateResetAction of kind 10 is given this dialog's state.
                        rememberedValue = new StateResetAction(10, mutableState);
                        composer.e0(rememberedValue);
                    }
                    P2.a onClick = (P2.a) rememberedValue;
                    composer.p(false);
                    // The button label comes from SettingsItemContent with kind 24.
                    L.j1_2.g(onClick, null, false, null, null, null, null, null, null, W.h_2.b(-705271890, new SettingsItemContent(appStrings, 24), composer), composer, 805306374, 510);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 2: {
                O.p_2 composer = (O.p_2) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.B()) {
                    composer.V(-190107560);
                    Object rememberedValue2 = composer.K();
                    if (rememberedValue2 == empty) {
                        // Uses the same build-once caching as kind 1, with StateResetAction kind
                        // 27 and a SecuritySetupContent label of kind 25.
                        rememberedValue2 = new StateResetAction(27, mutableState);
                        composer.e0(rememberedValue2);
                    }
                    P2.a onClick = (P2.a) rememberedValue2;
                    composer.p(false);
                    L.j1_2.g(onClick, null, false, null, null, null, null, null, null, W.h_2.b(-1871106927, new SecuritySetupContent(appStrings, 25), composer), composer, 805306374, 510);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 3: {
                O.p_2 composer = (O.p_2) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.B()) {
                    composer.V(-237137143);
                    boolean changed = composer.f(mutableState);
                    Object rememberedValue3 = composer.K();
                    // A new StateResetAction of kind 28 replaces the cached one whenever
                    // f(mutableState) is true or nothing is stored yet.
                    if (changed || rememberedValue3 == empty) {
                        rememberedValue3 = new StateResetAction(28, mutableState);
                        composer.e0(rememberedValue3);
                    }
                    P2.a onClick = (P2.a) rememberedValue3;
                    composer.p(false);
                    L.j1_2.g(onClick, null, false, null, null, null, null, null, null, W.h_2.b(1640107541, new SecuritySectionLambda(appStrings, 7), composer), composer, 805306368, 510);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 4: {
                O.p_2 composer = (O.p_2) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.B()) {
                    // Column with 10 spacing: password warning above the password field
                    x.d_2 arrangement = x.l_2.a;
                    x.i_2 spacing = new x.i_2(10);
                    androidx.compose.ui.Modifier modifier = Modifier.Companion;
                    x.u_2 measurePolicy = x.s_2.a(spacing, Alignment.Companion.getStart(), composer, 6);
                    int keyHash = composer.P_3;
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
                    androidx.compose.ui.Modifier materialized = a0.a.d(composer, modifier);
                    kotlin.jvm.functions.Function0 factory = z0.i_2.b;
                    composer.Y();
                    // O_3 decides between calling l with the factory and calling h0, before any
                    // node values are set.
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    // The measure policy, the local map and later the modifier are applied through
                    // U with the three z0.i_2 setters.
                    O.d_2.U(composer, z0.i_2.e, measurePolicy);
                    O.d_2.U(composer, z0.i_2.d, localMap);
                    kotlin.jvm.functions.Function2 setKeyHash = z0.i_2.f;
                    // The key hash is written only when O_3 is set or the value read by K differs
                    // from keyHash.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.K(), keyHash)) {
                        BoolHashes.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    O.d_2.U(composer, z0.i_2.c, materialized);
                    L.y2_2.b(Translations.translate(appStrings, "kdbx_password_warning"), null, AppTheme.pendingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer.k(L.E2_2.a)).l, composer, 384, 0, 65530);
                    String str2 = (String) mutableState.getValue();
                    composer.V(712076496);
                    Object rememberedValue4 = composer.K();
                    if (rememberedValue4 == empty) {
                        // FieldUpdater of kind 15 is built once and becomes the password field's
                        // change handler.
                        rememberedValue4 = new FieldUpdater(15, mutableState);
                        composer.e0(rememberedValue4);
                    }
                    P2.c_2 onValueChange = (P2.c_2) rememberedValue4;
                    composer.p(false);
                    // PasswordVisualTransformation masks the typed characters on screen while the
                    // state keeps the plain text. The field label comes from LabelledTextContent
                    // with kind 28.
                    L.U0_2.b(str2, onValueChange, null, false, false, null, W.h_2.b(-1198922316, new LabelledTextContent(appStrings, 28), composer), null, null, null, null, null, null, false, new androidx.compose.ui.text.input.PasswordVisualTransformation(), null, null, true, 0, 0, null, null, null, composer, 1572912, 12582912, 0, 8241084);
                    // p(true) closes what Y opened for this column, after both children are drawn.
                    composer.p(true);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 5: {
                O.p_2 composer = (O.p_2) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.B()) {
                    // A non-null VaultProfile in the state selects rename_vault; null selects
                    // new_vault.
                    L.y2_2.b(Translations.translate(appStrings, ((VaultProfile) mutableState.getValue()) != null ? "rename_vault" : "new_vault"), null, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 6: {
                O.p_2 composer = (O.p_2) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.B()) {
                    String str3 = (String) mutableState.getValue();
                    composer.V(180783439);
                    Object rememberedValue5 = composer.K();
                    if (rememberedValue5 == empty) {
                        // FieldUpdater of kind 17 is built once and becomes the name field's
                        // change handler.
                        rememberedValue5 = new FieldUpdater(17, mutableState);
                        composer.e0(rememberedValue5);
                    }
                    P2.c_2 onValueChange = (P2.c_2) rememberedValue5;
                    composer.p(false);
                    // Unlike the password field, this one also passes AppTheme.largeSpacing and
                    // the padding from ActionButtons.contentPadding, with no visual
                    // transformation.
                    L.U0_2.b(str3, onValueChange, null, false, false, null, W.h_2.b(-366007906, new SettingsTextContent(appStrings, 1), composer), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, AppTheme.largeSpacing, widgets.ActionButtons.contentPadding(composer), composer, 1572912, 12582912, 48, 1966012);
                } else {
                    composer.P();
                }
                return unit;
            }
            default: {
                O.p_2 composer = (O.p_2) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.B()) {
                    composer.V(-305692851);
                    boolean changed2 = composer.f(mutableState);
                    Object rememberedValue6 = composer.K();
                    // The handler is rebuilt whenever f(mutableState) is true, as in kind 3, here
                    // as StateSetterAction kind 15 with a SupportScreenContent kind 11 label.
                    if (changed2 || rememberedValue6 == empty) {
                        rememberedValue6 = new StateSetterAction(15, mutableState);
                        composer.e0(rememberedValue6);
                    }
                    P2.a onClick = (P2.a) rememberedValue6;
                    composer.p(false);
                    L.j1_2.g(onClick, null, false, null, null, null, null, null, null, W.h_2.b(196571761, new SupportScreenContent(appStrings, 11), composer), composer, 805306368, 510);
                } else {
                    composer.P();
                }
                return unit;
            }
        }
    }
}
