/*
 * Supplies two kinds of composable content over the same five password-option states and string
 * table, chosen by which constructor built the object. Kind 0 fills a card column with a length
 * label showing the current count, a slider over 16 to 64 that writes back through a Call, and
 * four toggle rows for uppercase, lowercase, digits and symbols. Kind 1 fills a lazy-list item
 * with a row holding one clickable MCard per SourceType entry, each wired to an EntryFormCallback
 * over all five states. Every callback object is kept through composer.K and e0 and rebuilt only
 * as its checks require.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class PasswordCardContent implements P2.f_2 {
    /**
     * Set only by the constructors: 1 by the one taking lengthState first, 0 by the one taking
     * strings first; k switches on it, and every value other than 0 takes the lazy-item branch.
     */
    public final int kind;
    public final O.b0_2 lengthState;
    public final O.b0_2 uppercaseState;
    public final O.b0_2 lowercaseState;
    public final O.b0_2 digitsState;
    public final O.b0_2 symbolsState;
    public final AppStrings strings;

    /**
     * Argument order alone separates the two constructors, so moving strings to the front yields
     * the card-column content instead of the row of source cards.
     */
    public PasswordCardContent(O.b0_2 lengthState, O.b0_2 uppercaseState, O.b0_2 lowercaseState, O.b0_2 digitsState, O.b0_2 symbolsState, AppStrings strings) {
        this.kind = 1;
        this.lengthState = lengthState;
        this.uppercaseState = uppercaseState;
        this.lowercaseState = lowercaseState;
        this.digitsState = digitsState;
        this.symbolsState = symbolsState;
        this.strings = strings;
    }

    public PasswordCardContent(AppStrings strings, O.b0_2 lengthState, O.b0_2 uppercaseState, O.b0_2 lowercaseState, O.b0_2 digitsState, O.b0_2 symbolsState) {
        this.kind = 0;
        this.strings = strings;
        this.lengthState = lengthState;
        this.uppercaseState = uppercaseState;
        this.lowercaseState = lowercaseState;
        this.digitsState = digitsState;
        this.symbolsState = symbolsState;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = B2.q_2.a;
        AppStrings stringResources = this.strings;
        Object empty = O.l_2.a;
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope card = (androidx.compose.foundation.layout.ColumnScope) obj;
                O.p_2 composer = (O.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                // Throws if the column scope is null, before any composer call is made.
                Intrinsics.checkNotNullParameter(card, "$this$MCard");
                // When the flags masked with 0x11 equal 16 and composer.B() holds, the whole body
                // is skipped through P().
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    B2.h_2[] placeholders = new B2.h_2[1];
                    O.b0_2 length = this.lengthState;
                    // The current length is read once for the label and supplied under the
                    // placeholder name count; for example, a length of 20 is passed as count 20 to
                    // the password_length translation.
                    Integer count = ((Number) length.getValue()).intValue();
                    placeholders[0] = new B2.h_2("count", count);
                    String lengthLabel = Translations.translateWithPlaceholders(stringResources, "password_length", placeholders);
                    androidx.compose.ui.text.TextStyle textStyle = ((L.D2_2) composer.k(L.E2_2.a)).h;
                    L.y2_2.b(lengthLabel, null, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                            composer, 384, 0, 65530);
                    // Read again and widened to float for the slider; the same state object feeds
                    // the label, the slider value and the Call.
                    float sliderValue = ((Number) length.getValue()).intValue();
                    composer.V(-875248450);
                    // Built only when the slot holds the O.l_2.a sentinel, with no change check,
                    // so the Call captured on the first pass keeps the length state object it was
                    // given then; the four toggle callbacks follow the same rule.
                    Object lengthCallback = composer.K();
                    if (lengthCallback == empty) {
                        lengthCallback = new Call(21, length);
                        composer.e0(lengthCallback);
                    }
                    P2.c_2 onLengthChange = (P2.c_2) lengthCallback;
                    composer.p(false);
                    // Float bounds of the slider; new values reported by onLengthChange go through
                    // Call(21, length), not back through this code.
                    V2.a range = new V2.a(16.0F, 64.0F);
                    L.G1_2 sliderDefaults = L.G1_2.a_2;
                    long accentColor = AppTheme.metaColors;
                    long inactiveColor = AppTheme.inactiveTrackColor;
                    long unspecifiedColor = h0.v.g;
                    // The default colours are looked up once and consulted field by field, only
                    // where the chosen colour is unspecified.
                    L.z1_2 defaultColors = L.G1_2.d((L.N_2) composer.k(L.P_2.a));
                    // 16L is an unspecified colour; those fall back to the default slider colours.
                    long thumbColor;
                    // Thumb and active track share AppTheme.metaColors, the inactive track uses
                    // AppTheme.inactiveTrackColor, and the seven tick and disabled slots all use
                    // h0.v.g; for example, if metaColors equalled 16L, thumb and active track
                    // would become defaultColors.a and defaultColors.b while the other slots are
                    // unaffected.
                    if (accentColor != 16L) {
                        thumbColor = accentColor;
                    } else {
                        thumbColor = defaultColors.a;
                    }
                    long activeTrackColor = accentColor != 16L ? accentColor : defaultColors.b;
                    long activeTickColor;
                    if (unspecifiedColor != 16L) {
                        activeTickColor = unspecifiedColor;
                    } else {
                        activeTickColor = defaultColors.c;
                    }
                    long inactiveTrackColor = inactiveColor == 16L ? defaultColors.d : inactiveColor;
                    long inactiveTickColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.e;
                    long disabledThumbColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.f;
                    long disabledActiveTrackColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.g;
                    long disabledActiveTickColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.h;
                    long disabledInactiveTrackColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.i;
                    long disabledInactiveTickColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.j;
                    // The ten resolved colours go into a new L.z1_2 in the same order as the
                    // defaultColors fields they fall back to, a through j, so the positions must
                    // stay aligned with that order.
                    L.P1.b(sliderValue, onLengthChange, null, false, range, 47, null,
                            new L.z1_2(thumbColor, activeTrackColor, activeTickColor, inactiveTrackColor, inactiveTickColor, disabledThumbColor,
                                    disabledActiveTrackColor, disabledActiveTickColor, disabledInactiveTrackColor, disabledInactiveTickColor),
                            null, composer, 196656);
                    // Each toggle reads its Boolean state for the checked value and gets a Call
                    // (22 to 25) holding that same state object, so a row's value and its callback
                    // refer to one state.
                    String uppercaseLabel = Translations.translate(stringResources, "uppercase");
                    O.b0_2 uppercase = this.uppercaseState;
                    boolean uppercaseChecked = (Boolean) uppercase.getValue();
                    composer.V(-875238247);
                    Object uppercaseCallback = composer.K();
                    if (uppercaseCallback == empty) {
                        uppercaseCallback = new Call(22, uppercase);
                        composer.e0(uppercaseCallback);
                    }
                    P2.c_2 onUppercaseChange = (P2.c_2) uppercaseCallback;
                    composer.p(false);
                    SettingsWidgets.ToggleRow(uppercaseLabel, uppercaseChecked, onUppercaseChange, composer, 384);
                    String lowercaseLabel = Translations.translate(stringResources, "lowercase");
                    O.b0_2 lowercase = this.lowercaseState;
                    boolean lowercaseChecked = (Boolean) lowercase.getValue();
                    composer.V(-875234951);
                    Object lowercaseCallback = composer.K();
                    if (lowercaseCallback == empty) {
                        lowercaseCallback = new Call(23, lowercase);
                        composer.e0(lowercaseCallback);
                    }
                    P2.c_2 onLowercaseChange = (P2.c_2) lowercaseCallback;
                    composer.p(false);
                    SettingsWidgets.ToggleRow(lowercaseLabel, lowercaseChecked, onLowercaseChange, composer, 384);
                    String digitsLabel = Translations.translate(stringResources, "digits");
                    O.b0_2 digits = this.digitsState;
                    boolean digitsChecked = (Boolean) digits.getValue();
                    composer.V(-875231850);
                    Object digitsCallback = composer.K();
                    if (digitsCallback == empty) {
                        digitsCallback = new Call(24, digits);
                        composer.e0(digitsCallback);
                    }
                    P2.c_2 onDigitsChange = (P2.c_2) digitsCallback;
                    composer.p(false);
                    SettingsWidgets.ToggleRow(digitsLabel, digitsChecked, onDigitsChange, composer, 384);
                    String symbolsLabel = Translations.translate(stringResources, "symbols");
                    O.b0_2 symbols = this.symbolsState;
                    boolean symbolsChecked = (Boolean) symbols.getValue();
                    composer.V(-875228777);
                    Object symbolsCallback = composer.K();
                    if (symbolsCallback == empty) {
                        symbolsCallback = new Call(25, symbols);
                        composer.e0(symbolsCallback);
                    }
                    P2.c_2 onSymbolsChange = (P2.c_2) symbolsCallback;
                    composer.p(false);
                    SettingsWidgets.ToggleRow(symbolsLabel, symbolsChecked, onSymbolsChange, composer, 384);
                }
                return unit;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer = (O.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                // Throws if the lazy item scope is null.
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // The row is built from modifier c_2.a resolved through a0.a.d and a measure
                    // policy from x.P_2.a using x.i_2(8) and top alignment.
                    androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    x.d_2 horizontalArrangement = x.l_2.a;
                    x.Q_2 rowMeasurePolicy = x.P_2.a(new x.i_2(8), Alignment.Companion.getTop(), composer, 6);
                    int compositeHash = composer.P_3;
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
                    androidx.compose.ui.Modifier modifier = a0.a.d(composer, fillMaxWidth);
                    z0.j_2.D.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = z0.i_2.b;
                    composer.Y();
                    // composer.O_3 selects the branch, l(nodeFactory) when true and h0()
                    // otherwise; the same flag also forces the compositeHash update below.
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    O.d_2.U(composer, z0.i_2.e, rowMeasurePolicy);
                    O.d_2.U(composer, z0.i_2.d, localMap);
                    kotlin.jvm.functions.Function2 setCompositeHash = z0.i_2.f;
                    // Apart from O_3, the hash is written through n0.F_2.i whenever the value read
                    // back from K differs from compositeHash.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.K(), compositeHash)) {
                        n0.F_2.i(compositeHash, composer, compositeHash, setCompositeHash);
                    }
                    O.d_2.U(composer, z0.i_2.c, modifier);
                    androidx.compose.foundation.layout.RowScope rowScope = x.S_2.a_2;
                    composer.V(1162139330);
                    // One MCard is emitted per SourceType.ENTRIES entry, in iteration order; each
                    // gets a modifier from x.S_2.a with 1.0F and its own V and p(false) pair
                    // around the callback lookup.
                    for (SourceType source : (Iterable<SourceType>) SourceType.ENTRIES) {
                        androidx.compose.ui.Modifier weightedModifier = x.S_2.a(rowScope, Modifier.Companion, 1.0F);
                        composer.V(-1667660381);
                        O.b0_2 length = this.lengthState;
                        // The click callback is rebuilt on the first pass or when length, source
                        // or uppercase change; lowercase, digits and symbols are captured but not
                        // checked, so a new instance of only those keeps the earlier callback.
                        boolean inputsChanged = composer.f(length) | composer.f(source);
                        O.b0_2 uppercase = this.uppercaseState;
                        boolean invalid = inputsChanged | composer.f(uppercase);
                        Object clickCallback = composer.K();
                        if (invalid || clickCallback == empty) {
                            O.b0_2 symbols = this.symbolsState;
                            O.b0_2 lowercase = this.lowercaseState;
                            O.b0_2 digits = this.digitsState;
                            EntryFormCallback entryFormCallback = new EntryFormCallback(source, length, lowercase, uppercase, digits, symbols);
                            composer.e0(entryFormCallback);
                            clickCallback = entryFormCallback;
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) clickCallback;
                        composer.p(false);
                        // The clickable modifier wraps the weighted one with onClick, and the card
                        // body is a ComposeContentLambda given the strings, the source and the
                        // length state.
                        MCardKt.MCard(androidx.compose.foundation.a.e(weightedModifier, false, null, onClick, 7),
                                W.h_2.b(1164016429, new ComposeContentLambda(stringResources, source, length, 5), composer), composer, 48);
                    }
                    // This p(false) pairs with V(1162139330) before the loop, after which p(true)
                    // is the last composer call of this branch.
                    composer.p(false);
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
