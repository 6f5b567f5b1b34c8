/*
 * Draws one of fifteen composable bodies picked by the variant number: info cards with text and a
 * button, a chain dropdown, navigation bar and rail items, option labels, list items, a dependency
 * card, an activity entry, a help topic and a secure note card. The three untyped fields hold each
 * body's inputs, and k casts them to the types that variant needs, so a caller must pair the
 * variant with matching values or a cast fails. Each body checks its scope for null, then either
 * draws or only calls composer.P(), depending on the changed bits and composer.B(). Click handlers
 * follow one pattern: read composer.K(), build a new handler when an input reports a change or the
 * sentinel O.l_2.a comes back, and pass it to e0.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.c_2;

import app.actions.TabSelectionAction;
import app.audit.SecurityDependency;
import nodes.NodeHelpers;
import app.mainthread.DispatchFunction;
import widgets.ActionButtons;
import app.support.ComposeHelpers;
import app.vault.TaskAction;
import app.vault2.ActivityEvent;
import app.vault2.ChainCatalog;
import app.vault2.ChainProfile;
import app.vault2.NavDestination;
import app.vault2.SecretDetails;
import app.vault2.VaultItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

/** Composable content lambdas; {@link #variant} selects which body runs. */
public final class ComposeContentLambda implements P2.f_2 {
    /**
     * Picks the body in k: values 0 to 13 have their own case, and any other value, negative ones
     * included, falls to the default secure-note card.
     */
    public final int variant;
    /**
     * First input. In variants 2, 4 to 9, 11 and the default it is the AppStrings used for
     * translation; in 0 the title string, in 1 a state, in 3 the destination list, in 10 the
     * dependency, in 12 the tab and in 13 the help topic.
     */
    public final Object first;
    /**
     * Second input. In 4 to 7 it is the option that row shows, in 2 and 3 the selected
     * destination, in 11 the event, in 13 the strings and in the default case the secret details.
     */
    public final Object second;
    /**
     * Third input: the click handler in 0, the function handed to NavClickAction in 2 and 3, the
     * selection state read in 4 to 7 and 13, and the copy function in the default case.
     */
    public final Object third;

    /**
     * The variant comes last. The three inputs are stored as given with no checks, so a wrong type
     * only shows up as a ClassCastException when k runs that variant.
     */
    public ComposeContentLambda(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Casts scopeArg to the scope the variant expects, composerArg to O.p_2 and changedArg to a
     * Number whose int value is the changed-bit set. It then draws the chosen body and returns
     * B2.q_2.a.
     */
    @Override
    public final Object k(Object scopeArg, Object composerArg, Object changedArg) {
        // Base for each spacer size built with c_2.d below, such as 4 and 10 in case 0.
        androidx.compose.ui.Modifier colorTokens = Modifier.Companion;
        // Sentinel compared against each composer.K() result; getting it back forces a new handler
        // to be built and passed to e0 even when no input reports a change.
        Object action = O.l_2.a;
        int i = this.variant;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        kotlin.Unit unit = B2.q_2.a;
        switch (i) {
            case 0:
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                O.p_2 composer = (O.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                // Mask 17 keeps bits 1 and 16. The body runs unless those bits equal exactly 16
                // and composer.B() is true. For changedArg 17, 17 & 17 is 17, so the body runs
                // without asking B(); for 16 or 18 the result is 16, and B() decides.
                if ((intValue & 17) != 16 || !composer.B()) {
                    L.y2_2.b((String) firstValue, null, AppTheme.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer.k(L.E2_2.a)).h, composer, 384, 0, 65530);
                    x.e_2.a(composer, c_2.d(colorTokens, 4));
                    L.y2_2.b((String) secondValue, null, AppTheme.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer.k(L.E2_2.a)).l, composer, 384, 0, 65530);
                    x.e_2.a(composer, c_2.d(colorTokens, 10));
                    // The button reuses firstValue, the title, as its label and takes thirdValue
                    // as its click handler; the subtitle appears only as the text above it.
                    SettingsComposables.actionButton((String) firstValue, c_2.a, false, (P2.a) thirdValue, composer, 48, 4);
                    break;
                } else {
                    // Reached when the mask test matched and B() was true; nothing is drawn on
                    // this pass.
                    composer.P();
                    break;
                }
            case 1:
                androidx.compose.foundation.layout.ColumnScope cardScope2 = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                O.p_2 composer2 = (O.p_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope2, "$this$DropdownMenu");
                if ((intValue2 & 17) != 16 || !composer2.B()) {
                    // Adds one dropdown entry per chain in ChainCatalog.chains, in catalog order;
                    // an empty catalog gives an empty menu body.
                    for (ChainProfile chainProfile : ChainCatalog.chains) {
                        // PreviewContent variant 0 draws this chain's entry content, and every
                        // entry in the loop passes the same key, -1204132508.
                        W.c_2 composableLambda = W.h_2.b(-1204132508, new PreviewContent(0, chainProfile), composer2);
                        composer2.V(-1914973532);
                        boolean changed = composer2.f(chainProfile);
                        Object rememberedValue = composer2.K();
                        // Only a change of the chain itself, or the sentinel, rebuilds the
                        // TaskAction. The three states are not part of this check, so a kept
                        // TaskAction holds the states it was built with.
                        if (changed || rememberedValue == action) {
                            // TaskAction variant 1 receives the chain and then the three states
                            // from firstValue, secondValue and thirdValue, in that order.
                            rememberedValue = new TaskAction(chainProfile, (O.b0_2) firstValue, (O.b0_2) secondValue, (O.b0_2) thirdValue, 1);
                            composer2.e0(rememberedValue);
                        }
                        composer2.p(false);
                        L.n_2.b(composableLambda, (P2.a) rememberedValue, null, null, null, false, null, null, null, composer2, 6, 508);
                    }
                    break;
                } else {
                    composer2.P();
                    break;
                }
            case 2:
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                O.p_2 composer3 = (O.p_2) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$NavigationBar");
                // When neither bit 2 nor bit 4 is set, the scope's own change state is added: 4
                // when composer3.f(buttonScope) is true, otherwise 2. For example, changedArg 16
                // with f false becomes 18.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.f(buttonScope) ? 4 : 2;
                }
                // Mask 19 covers bits 1, 2 and 16, so skipping needs exactly 18 plus composer3.B()
                // true. In the example, 18 & 19 is 18 and B() decides; had f returned true the
                // value would be 20, and 20 & 19 is 16, so the body runs.
                if ((intValue3 & 19) != 18 || !composer3.B()) {
                    // The items are rebuilt from the strings on every pass that draws, so their
                    // labels follow the current AppStrings.
                    Iterable<NavigationDestination> buildNavItems = VaultUiUtils.buildNavItems((AppStrings) firstValue);
                    NavDestination selected = (NavDestination) secondValue;
                    // Some destinations highlight another tab of the bar
                    int ordinal = selected.ordinal();
                    // The remap compares ordinals, so reordering the NavDestination constants
                    // changes which destinations move. Ordinal 1 lights the Vault item, ordinal 7
                    // the About item, and any other keeps its own.
                    if (ordinal != 1) {
                        if (ordinal == 7) {
                            selected = NavDestination.About;
                        }
                    } else {
                        selected = NavDestination.Vault;
                    }
                    for (NavigationDestination navigationDestination : buildNavItems) {
                        NavDestination navDestination = navigationDestination.section;
                        // Compared against the remapped value, so a selected destination with
                        // ordinal 1 marks the Vault item rather than an item for itself.
                        boolean z = selected == navDestination;
                        composer3.V(-863959963);
                        P2.c_2 function1 = (P2.c_2) thirdValue;
                        // The click handler is rebuilt when the callback or this item's section
                        // changes. The non-short-circuit | makes composer3.f run for both.
                        boolean changed2 = composer3.f(function1) | composer3.f(navDestination);
                        Object rememberedValue2 = composer3.K();
                        if (changed2 || rememberedValue2 == action) {
                            // NavClickAction variant 0 is the bar form; the rail in case 3 builds
                            // variant 1 from the same kind of inputs.
                            rememberedValue2 = new NavClickAction(function1, navDestination, 0);
                            composer3.e0(rememberedValue2);
                        }
                        P2.a action2 = (P2.a) rememberedValue2;
                        composer3.p(false);
                        String str = navigationDestination.label;
                        // ExposureLabelText variant 0 gets the item, its label, the remapped
                        // selection and the item's section; TextContentLambda variant 2 fills the
                        // label slot.
                        W.c_2 composableLambda2 = W.h_2.b(-569483372, new ExposureLabelText(navigationDestination, str, selected, navDestination, 0), composer3);
                        W.c_2 labelLambda = W.h_2.b(180820465, new TextContentLambda(str, 2), composer3);
                        long selectedColor = AppTheme.accent;
                        long unselectedColor = AppTheme.textSecondary;
                        // The indicator color comes from h0.M_2.d applied to the fixed value
                        // 4279382040L and is the same for every item.
                        long indicatorColor = h0.M_2.d(4279382040L);
                        long disabledColor = h0.v.g;
                        L.N_2 colorScheme = (L.N_2) composer3.k(L.P_2.a);
                        L.u0_2 defaults = colorScheme.R;
                        // The theme defaults are built once per color scheme object and kept in
                        // its field R, so later items and passes reuse them; each default reads a
                        // token number through L.P_2.c.
                        if (defaults == null) {
                            float tokenValue = N.k_2.a;
                            long selectedIconDefault = L.P_2.c(colorScheme, 15);
                            long selectedTextDefault = L.P_2.c(colorScheme, 18);
                            long indicatorDefault = L.P_2.c(colorScheme, 32);
                            int unselectedIconToken = N.k_2.e;
                            long unselectedIconDefault = L.P_2.c(colorScheme, unselectedIconToken);
                            int unselectedTextToken = N.k_2.f;
                            long unselectedTextDefault = L.P_2.c(colorScheme, unselectedTextToken);
                            // The disabled defaults pass the unselected icon and text colors
                            // through h0.v.b with factor 0.38F.
                            long disabledIconDefault = h0.v.b(0.38F, L.P_2.c(colorScheme, unselectedIconToken));
                            long disabledTextDefault = h0.v.b(0.38F, L.P_2.c(colorScheme, unselectedTextToken));
                            defaults = new L.u0_2(selectedIconDefault, selectedTextDefault, indicatorDefault, unselectedIconDefault, unselectedTextDefault, disabledIconDefault, disabledTextDefault);
                            colorScheme.R = defaults;
                        }
                        // 16L marks an unspecified color; those fall back to the theme defaults
                        long selectedIcon = selectedColor != 16L ? selectedColor : defaults.a;
                        // The accent feeds the selected icon slot and, through selectedColor
                        // itself, the selected text slot; the secondary color feeds both
                        // unselected slots.
                        if (selectedColor == 16L) {
                            selectedColor = defaults.b;
                        }
                        long indicator = indicatorColor != 16L ? indicatorColor : defaults.c;
                        long unselectedIcon = unselectedColor != 16L ? unselectedColor : defaults.d;
                        long unselectedText = unselectedColor != 16L ? unselectedColor : defaults.e;
                        long disabledIcon = disabledColor != 16L ? disabledColor : defaults.f;
                        long disabledText = disabledColor != 16L ? disabledColor : defaults.g;
                        // The seven colors go in the same order as the defaults: selected icon,
                        // selected text, indicator, unselected icon, unselected text, disabled
                        // icon and disabled text. intValue3 & 0xe keeps the scope bits computed
                        // above, ORed with 0x180c00.
                        L.F0_2.b(buttonScope, z, action2, composableLambda2, null, false, labelLambda, false, new L.u0_2(selectedIcon, selectedColor, indicator, unselectedIcon, unselectedText, disabledIcon, disabledText), null, composer3, intValue3 & 0xe | 0x180c00);
                    }
                    break;
                } else {
                    composer3.P();
                    break;
                }
            case 3:
                androidx.compose.foundation.layout.ColumnScope cardScope3 = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                O.p_2 composer4 = (O.p_2) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope3, "$this$NavigationRail");
                if ((intValue4 & 17) != 16 || !composer4.B()) {
                    // Unlike the bar, the rail takes its items ready-made from firstValue and
                    // applies no ordinal remap, so a selected destination with ordinal 1 or 7
                    // marks only an item whose section equals it.
                    for (NavigationDestination navigationDestination2 : (List<NavigationDestination>) firstValue) {
                        NavDestination navDestination2 = navigationDestination2.section;
                        NavDestination navDestination3 = (NavDestination) secondValue;
                        boolean z2 = navDestination3 == navDestination2;
                        // Each item's handler follows the bar: it is rebuilt when the callback or
                        // the item's section changes, and both checks always run because of |.
                        composer4.V(406129303);
                        P2.c_2 function12 = (P2.c_2) thirdValue;
                        boolean changed3 = composer4.f(function12) | composer4.f(navDestination2);
                        Object rememberedValue3 = composer4.K();
                        if (changed3 || rememberedValue3 == action) {
                            rememberedValue3 = new NavClickAction(function12, navDestination2, 1);
                            composer4.e0(rememberedValue3);
                        }
                        P2.a action3 = (P2.a) rememberedValue3;
                        composer4.p(false);
                        String str2 = navigationDestination2.label;
                        W.c_2 composableLambda3 = W.h_2.b(597231942, new ExposureLabelText(navigationDestination2, str2, navDestination3, navDestination2, 1), composer4);
                        W.c_2 railLabel = W.h_2.b(-524310647, new TextContentLambda(str2, 3), composer4);
                        long selectedColor = AppTheme.accent;
                        long indicatorColor = h0.M_2.d(4279382040L);
                        long unselectedColor = AppTheme.textSecondary;
                        // The rail derives its disabled colors from the secondary text color with
                        // factor 0.38F before the theme lookup; the bar uses h0.v.g for both
                        // instead.
                        long disabledIconColor = h0.v.b(0.38F, unselectedColor);
                        long disabledTextColor = h0.v.b(0.38F, unselectedColor);
                        L.N_2 colorScheme = (L.N_2) composer4.k(L.P_2.a);
                        L.G0_2 defaults = colorScheme.S;
                        // Cached in the scheme's field S, separate from the R field the bar uses,
                        // so each kind of item keeps its own defaults.
                        if (defaults == null) {
                            float tokenValue = N.l_2.a;
                            long selectedIconDefault = L.P_2.c(colorScheme, 15);
                            long selectedTextDefault = L.P_2.c(colorScheme, 18);
                            long indicatorDefault = L.P_2.c(colorScheme, 32);
                            int unselectedIconToken = N.l_2.f;
                            long unselectedIconDefault = L.P_2.c(colorScheme, unselectedIconToken);
                            int unselectedTextToken = N.l_2.g;
                            long unselectedTextDefault = L.P_2.c(colorScheme, unselectedTextToken);
                            long disabledIconDefault = h0.v.b(0.38F, L.P_2.c(colorScheme, unselectedIconToken));
                            long disabledTextDefault = h0.v.b(0.38F, L.P_2.c(colorScheme, unselectedTextToken));
                            defaults = new L.G0_2(selectedIconDefault, selectedTextDefault, indicatorDefault, unselectedIconDefault, unselectedTextDefault, disabledIconDefault, disabledTextDefault);
                            colorScheme.S = defaults;
                        }
                        // 16L marks an unspecified color; those fall back to the theme defaults
                        long selectedIcon = selectedColor != 16L ? selectedColor : defaults.a;
                        if (selectedColor == 16L) {
                            selectedColor = defaults.b;
                        }
                        long indicator = indicatorColor != 16L ? indicatorColor : defaults.c;
                        long unselectedIcon = unselectedColor != 16L ? unselectedColor : defaults.d;
                        // unselectedColor is overwritten in place here and then fills the
                        // unselected text slot, the same way selectedColor fills the selected text
                        // slot.
                        if (unselectedColor == 16L) {
                            unselectedColor = defaults.e;
                        }
                        long disabledIcon = disabledIconColor != 16L ? disabledIconColor : defaults.f;
                        long disabledText = disabledTextColor != 16L ? disabledTextColor : defaults.g;
                        // The rail form takes no scope argument and passes the flags 196992 as
                        // they stand.
                        L.I0_2.b(z2, action3, composableLambda3, null, false, railLabel, false, new L.G0_2(selectedIcon, selectedColor, indicator, unselectedIcon, unselectedColor, disabledIcon, disabledText), null, composer4, 196992);
                    }
                    break;
                } else {
                    composer4.P();
                    break;
                }
            case 4:
                androidx.compose.foundation.layout.ColumnScope cardScope4 = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                O.p_2 composer5 = (O.p_2) composerArg;
                int intValue5 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope4, "$this$MCard");
                if ((intValue5 & 17) != 16 || !composer5.B()) {
                    VaultAccessItem modeOption = (VaultAccessItem) secondValue;
                    // The option label turns accent when the current value of the state in
                    // thirdValue is this option, compared by reference with ==; other options stay
                    // in secondary text, in style n.
                    L.y2_2.b(Translations.translate((AppStrings) firstValue, modeOption.labelKey), null, ((VaultAccessItem) ((O.b0_2) thirdValue).getValue()) == modeOption ? AppTheme.accent : AppTheme.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer5.k(L.E2_2.a)).n, composer5, 0, 0, 65530);
                    break;
                } else {
                    composer5.P();
                    break;
                }
            case 5:
                androidx.compose.foundation.layout.ColumnScope cardScope5 = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                O.p_2 composer6 = (O.p_2) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope5, "$this$MCard");
                if ((intValue6 & 17) != 16 || !composer6.B()) {
                    SourceType sourceType = (SourceType) secondValue;
                    // Same rule as variant 4, for a source type: accent only when the state's
                    // current value is this source type.
                    L.y2_2.b(Translations.translate((AppStrings) firstValue, sourceType.labelKey), null, ((SourceType) ((O.b0_2) thirdValue).getValue()) == sourceType ? AppTheme.accent : AppTheme.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer6.k(L.E2_2.a)).n, composer6, 0, 0, 65530);
                    break;
                } else {
                    composer6.P();
                    break;
                }
            case 6:
                androidx.compose.foundation.layout.ColumnScope cardScope6 = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                O.p_2 composer7 = (O.p_2) composerArg;
                int intValue7 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope6, "$this$MCard");
                if ((intValue7 & 17) != 16 || !composer7.B()) {
                    PassphraseMode passphraseMode = PassphraseMode.Url;
                    PassphraseMode passphraseMode2 = (PassphraseMode) secondValue;
                    // The Url mode is labelled with the "tool_links_qr" key instead of its own
                    // labelKey; every other mode uses its labelKey. The highlight test is the same
                    // reference comparison as in variants 4 and 5.
                    L.y2_2.b(Translations.translate((AppStrings) firstValue, passphraseMode2 == passphraseMode ? "tool_links_qr" : passphraseMode2.labelKey), null, passphraseMode2 == ((PassphraseMode) ((O.b0_2) thirdValue).getValue()) ? AppTheme.accent : AppTheme.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer7.k(L.E2_2.a)).n, composer7, 0, 0, 65530);
                    break;
                } else {
                    composer7.P();
                    break;
                }
            case 7:
                androidx.compose.foundation.layout.ColumnScope cardScope7 = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                O.p_2 composer8 = (O.p_2) composerArg;
                int intValue8 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope7, "$this$MCard");
                if ((intValue8 & 17) != 16 || !composer8.B()) {
                    VaultOperationItem authMethod = (VaultOperationItem) secondValue;
                    // Same label and highlight rule as variant 4, applied to a VaultOperationItem
                    // and its labelKey.
                    L.y2_2.b(Translations.translate((AppStrings) firstValue, authMethod.labelKey), null, ((VaultOperationItem) ((O.b0_2) thirdValue).getValue()) == authMethod ? AppTheme.accent : AppTheme.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer8.k(L.E2_2.a)).n, composer8, 0, 0, 65530);
                    break;
                } else {
                    composer8.P();
                    break;
                }
            case 8:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                O.p_2 composer9 = (O.p_2) composerArg;
                int intValue9 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue9 & 17) != 16 || !composer9.B()) {
                    composer9.V(559827965);
                    P2.c_2 function13 = (P2.c_2) secondValue;
                    // The dispatcher is rebuilt only when the function in secondValue changes or
                    // the sentinel comes back; the O.f0_2 from thirdValue is captured when it is
                    // built.
                    boolean changed4 = composer9.f(function13);
                    Object rememberedValue4 = composer9.K();
                    if (changed4 || rememberedValue4 == action) {
                        rememberedValue4 = new DispatchFunction(3, function13, (O.f0_2) thirdValue);
                        composer9.e0(rememberedValue4);
                    }
                    composer9.p(false);
                    // The remembered DispatchFunction, variant 3, is passed as the selector's
                    // callback.
                    ActionButtons.optionSelector((AppStrings) firstValue, (P2.c_2) rememberedValue4, composer9, 0);
                    break;
                } else {
                    composer9.P();
                    break;
                }
            case 9:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                O.p_2 composer10 = (O.p_2) composerArg;
                int intValue10 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((intValue10 & 17) != 16 || !composer10.B()) {
                    O.b0_2 mutableState = (O.b0_2) secondValue;
                    Boolean booleanValue = (Boolean) mutableState.getValue();
                    composer10.V(559840675);
                    Object rememberedValue5 = composer10.K();
                    // The setter has no inputs to compare, so it is built only when the sentinel
                    // comes back and reused after that; StateSetterAction2 variant 28 holds the
                    // state from secondValue.
                    if (rememberedValue5 == action) {
                        rememberedValue5 = new StateSetterAction2(28, mutableState);
                        composer10.e0(rememberedValue5);
                    }
                    P2.c_2 function14 = (P2.c_2) rememberedValue5;
                    // ComposeHelpers.remember is called with false and a separate key for each
                    // handler, and its result is checked against the sentinel the same way K()
                    // results are elsewhere.
                    Object rememberContainerCoords = ComposeHelpers.remember(composer10, false, 559842962);
                    O.f0_2 clipboardTimeout = (O.f0_2) thirdValue;
                    if (rememberContainerCoords == action) {
                        // SelectTabAction variants 0 and 1 share the same O.f0_2 from thirdValue
                        // and become the switch row's two separate action arguments.
                        rememberContainerCoords = new SelectTabAction(clipboardTimeout, 0);
                        composer10.e0(rememberContainerCoords);
                    }
                    P2.a action4 = (P2.a) rememberContainerCoords;
                    Object rememberContainerCoords2 = ComposeHelpers.remember(composer10, false, 559844722);
                    if (rememberContainerCoords2 == action) {
                        rememberContainerCoords2 = new SelectTabAction(clipboardTimeout, 1);
                        composer10.e0(rememberContainerCoords2);
                    }
                    composer10.p(false);
                    // The switch row gets the current Boolean, the setter and both actions; the
                    // flags 28032 pass as they stand.
                    ActionButtons.switchRow((AppStrings) firstValue, booleanValue, function14, action4, (P2.a) rememberContainerCoords2, composer10, 28032);
                    break;
                } else {
                    composer10.P();
                    break;
                }
            case 10:
                androidx.compose.foundation.layout.ColumnScope cardScope8 = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                O.p_2 composer11 = (O.p_2) composerArg;
                int intValue11 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope8, "$this$MCard");
                if ((intValue11 & 17) != 16 || !composer11.B()) {
                    // c_2.a is the modifier of the node set up below, and its measure policy comes
                    // from x.P_2.a with x.l_2.e and top alignment.
                    androidx.compose.ui.Modifier fillElement = c_2.a;
                    x.Q_2 measurePolicy = x.P_2.a(x.l_2.e, Alignment.Companion.getTop(), composer11, 6);
                    // P_3 is read before the node setup, and the same value is later handed to
                    // NodeHelpers.applyCompositeKeyHash as the hash.
                    int i2 = composer11.P_3;
                    androidx.compose.runtime.CompositionLocalMap localMap = composer11.m();
                    androidx.compose.ui.Modifier materializedModifier = a0.a.d(composer11, fillElement);
                    z0.j_2.D.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = z0.i_2.b;
                    composer11.Y();
                    // When O_3 is true the node is created from nodeFactory through composer11.l;
                    // otherwise composer11.h0() is called instead.
                    if (composer11.O_3) {
                        composer11.l(nodeFactory);
                    } else {
                        composer11.h0();
                    }
                    // The measure policy, locals and modifier go to O.d_2.U with their own setters
                    // from z0.i_2. The hash is applied between the locals and the modifier, only
                    // when O_3 is true or K() does not equal the same Integer.
                    O.d_2.U(composer11, z0.i_2.e, measurePolicy);
                    O.d_2.U(composer11, z0.i_2.d, localMap);
                    kotlin.jvm.functions.Function2 hashSetter = z0.i_2.f;
                    if (composer11.O_3 || !Intrinsics.areEqual(composer11.K(), Integer.valueOf(i2))) {
                        NodeHelpers.applyCompositeKeyHash(i2, composer11, i2, hashSetter);
                    }
                    O.d_2.U(composer11, z0.i_2.c, materializedModifier);
                    SecurityDependency securityDependency = (SecurityDependency) firstValue;
                    // The title key is "dependency_" plus the group's kind. For example, kind
                    // "password" gives "dependency_password".
                    L.y2_2.b(Translations.translate((AppStrings) secondValue, "dependency_".concat(securityDependency.kind)), null, AppTheme.highlight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer11.k(L.E2_2.a)).o, composer11, 384, 0, 65530);
                    // The label uses style l with its font swapped for AppTheme.codeFont through
                    // I0.J.a; the mask 16777183 is passed as it stands.
                    L.y2_2.b(securityDependency.label, null, AppTheme.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, I0.J.a(((L.D2_2) composer11.k(L.E2_2.a)).l, 0L, 0L, null, AppTheme.codeFont, 0L, 0L, null, null, 16777183), composer11, 384, 0, 65530);
                    // The two texts above are emitted after the node setup and before this
                    // p(true), which follows the Y() call made earlier in this body.
                    composer11.p(true);
                    x.e_2.a(composer11, c_2.d(colorTokens, 8));
                    ArrayList links = securityDependency.itemIds;
                    ArrayList linkLabels = securityDependency.itemTitles;
                    Iterator it = links.iterator();
                    Iterator it2 = linkLabels.iterator();
                    // Ids and titles are paired by position, and pairing stops at the shorter
                    // list, so extra entries are dropped: three ids with two titles give two
                    // buttons. The initial capacity is the smaller of the two C2.r_2.F0 results.
                    int min = Math.min(C2.r_2.F0(links), C2.r_2.F0(linkLabels));
                    ArrayList<B2.h_2> arrayList = new ArrayList<>(min);
                    while (it.hasNext() && it2.hasNext()) {
                        arrayList.add(new B2.h_2(it.next(), it2.next()));
                    }
                    for (B2.h_2 placeholder : arrayList) {
                        // E holds the item id and F its title, in the order they were paired
                        // above.
                        String str3 = (String) placeholder.E;
                        String str4 = (String) placeholder.F;
                        composer11.V(-1517681416);
                        P2.c_2 function15 = (P2.c_2) thirdValue;
                        // The handler is rebuilt when the callback in thirdValue or this row's id
                        // changes; ValueDispatchAction variant 0 carries that id.
                        boolean changed5 = composer11.f(function15) | composer11.f(str3);
                        Object rememberedValue6 = composer11.K();
                        if (changed5 || rememberedValue6 == action) {
                            rememberedValue6 = new ValueDispatchAction(0, function15, str3);
                            composer11.e0(rememberedValue6);
                        }
                        composer11.p(false);
                        // The button's label is the title, drawn by ButtonLabelLambda variant 4;
                        // 805306368 and 510 are passed as they stand.
                        L.j1_2.g((P2.a) rememberedValue6, null, false, null, null, null, null, null, null, W.h_2.b(690894935, new ButtonLabelLambda(str4, 4), composer11), composer11, 805306368, 510);
                    }
                    break;
                } else {
                    composer11.P();
                    break;
                }
            case 11:
                androidx.compose.foundation.layout.ColumnScope cardScope9 = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                O.p_2 composer12 = (O.p_2) composerArg;
                int intValue12 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope9, "$this$MCard");
                if ((intValue12 & 17) != 16 || !composer12.B()) {
                    ActivityEvent activityEvent = (ActivityEvent) secondValue;
                    // The title key is built from "activity_" and the event code by
                    // ComposeHelpers.concat, then translated.
                    String activityKey = ComposeHelpers.concat("activity_", activityEvent.code);
                    AppStrings appStrings = (AppStrings) firstValue;
                    String translate = Translations.translate(appStrings, activityKey);
                    VaultItem vaultItem = (VaultItem) thirdValue;
                    String entryName;
                    // A null item and an item with a null title both fall back to the translated
                    // "exposure_unknown_entry".
                    if (vaultItem == null || (entryName = vaultItem.title) == null) {
                        entryName = Translations.translate(appStrings, "exposure_unknown_entry");
                    }
                    // The row turns AppTheme.warning only for the code "secret_copied"; every
                    // other code uses AppTheme.highlight.
                    SettingsComposables.infoRow(translate, entryName, Intrinsics.areEqual(activityEvent.code, "secret_copied") ? AppTheme.warning : AppTheme.highlight, composer12, 0, 0);
                    String detail = activityEvent.target;
                    String detailSuffix = null;
                    // When Y2.j_2.R0 returns true for the target, the target is dropped and no
                    // suffix is added.
                    if (Y2.j_2.R0(detail)) {
                        detail = null;
                    }
                    if (detail != null) {
                        detailSuffix = " \u00b7 ".concat(detail);
                    }
                    // Joins the timestamp, channel and optional detail with " · ": channel "sync"
                    // with target "web" gives "<timestamp> · sync · web", and with the target
                    // dropped it gives "<timestamp> · sync".
                    L.y2_2.b(activityEvent.timestamp + " \u00b7 " + activityEvent.channel + (detailSuffix == null ? "" : detailSuffix), null, AppTheme.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, I0.J.a(((L.D2_2) composer12.k(L.E2_2.a)).l, 0L, 0L, null, AppTheme.codeFont, 0L, 0L, null, null, 16777183), composer12, 384, 0, 65530);
                    break;
                } else {
                    composer12.P();
                    break;
                }
            case 12:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope3 = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                O.p_2 composer13 = (O.p_2) composerArg;
                int intValue13 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if ((intValue13 & 17) != 16 || !composer13.B()) {
                    x.d_2 cardTokens = x.l_2.a;
                    x.i_2 cardBorder = new x.i_2(8);
                    composer13.V(-539068166);
                    VaultTab helpScreenState = (VaultTab) firstValue;
                    // The lazy row's content function is rebuilt when the tab, the selected-topic
                    // state or the strings change; all three checks run because | does not
                    // short-circuit.
                    boolean changed6 = composer13.f(helpScreenState);
                    O.b0_2 selectedTopic = (O.b0_2) secondValue;
                    changed6 |= composer13.f(selectedTopic);
                    AppStrings appStrings2 = (AppStrings) thirdValue;
                    boolean changed7 = changed6 | composer13.f(appStrings2);
                    Object rememberedValue7 = composer13.K();
                    if (changed7 || rememberedValue7 == action) {
                        rememberedValue7 = new TabSelectionAction(helpScreenState, selectedTopic, appStrings2, 5);
                        composer13.e0(rememberedValue7);
                    }
                    composer13.p(false);
                    // new x.i_2(8) goes in as the fifth argument, and TabSelectionAction variant 5
                    // is passed as the row's content function.
                    LazyLists.lazyRow(null, null, null, false, cardBorder, null, null, false, (P2.c_2) rememberedValue7, composer13, 24576);
                    break;
                } else {
                    composer13.P();
                    break;
                }
            case 13:
                androidx.compose.foundation.layout.ColumnScope cardScope10 = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                O.p_2 composer14 = (O.p_2) composerArg;
                int intValue14 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope10, "$this$MCard");
                if ((intValue14 & 17) != 16 || !composer14.B()) {
                    OfflineHelpTopic offlineHelpTopic2 = (OfflineHelpTopic) firstValue;
                    // The topic number goes before the title: topic 3 with title "Backups" gives
                    // "3. Backups".
                    String topicTitle = offlineHelpTopic2.number + ". " + offlineHelpTopic2.titleFor((AppStrings) secondValue);
                    Integer selectedNumber = (Integer) ((O.b0_2) thirdValue).getValue();
                    // Accent only when the state holds this topic's number; a null state or any
                    // other number keeps secondary text.
                    SettingsComposables.infoRow(topicTitle, null, selectedNumber == null || selectedNumber.intValue() != offlineHelpTopic2.number ? AppTheme.textSecondary : AppTheme.accent, composer14, 0, 2);
                    break;
                } else {
                    composer14.P();
                    break;
                }
            default:
                androidx.compose.foundation.layout.ColumnScope cardScope11 = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                O.p_2 composer15 = (O.p_2) composerArg;
                int intValue15 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope11, "$this$MCard");
                if ((intValue15 & 17) != 16 || !composer15.B()) {
                    // Heading from the "secure_note" key in AppTheme.noteAccent, followed after a
                    // spacer of 10 by the note body from SecretDetails.notes in style k.
                    L.y2_2.b(Translations.translate((AppStrings) firstValue, "secure_note"), null, AppTheme.noteAccent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer15.k(L.E2_2.a)).h, composer15, 384, 0, 65530);
                    x.e_2.a(composer15, c_2.d(colorTokens, 10));
                    L.y2_2.b(((SecretDetails) secondValue).notes, null, AppTheme.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer15.k(L.E2_2.a)).k, composer15, 384, 0, 65530);
                    // ComposeHelpers.spaceAndTranslate receives the modifier base and 14 and
                    // returns the label translated from "copy_note".
                    String copyLabel = ComposeHelpers.spaceAndTranslate(colorTokens, 14, composer15, (AppStrings) firstValue, "copy_note");
                    composer15.V(878282849);
                    P2.e_2 function2 = (P2.e_2) thirdValue;
                    AppStrings appStrings3 = (AppStrings) firstValue;
                    // Changes are checked for the copy function, the strings and the secret
                    // details; the details go through composer15.h rather than f.
                    boolean changed8 = composer15.f(function2) | composer15.f(appStrings3) | composer15.h((SecretDetails) secondValue);
                    Object rememberedValue8 = composer15.K();
                    if (changed8 || rememberedValue8 == action) {
                        // EntryCopyAction variant 2 receives the function, the strings and the
                        // details as they were when it was last rebuilt.
                        rememberedValue8 = new EntryCopyAction(function2, appStrings3, (SecretDetails) secondValue, 2);
                        composer15.e0(rememberedValue8);
                    }
                    composer15.p(false);
                    SettingsComposables.actionButton(copyLabel, null, false, (P2.a) rememberedValue8, composer15, 0, 6);
                    break;
                } else {
                    composer15.P();
                    break;
                }
        }
        // Every case breaks out of the switch, so each variant, whether drawn or skipped, returns
        // B2.q_2.a here.
        return unit;
    }
}
