/*
 * Supplies three lazy-list items for a vault screen through one three-argument callback, chosen by
 * kind and sharing two state holders and the app strings. Kind 0 lays out one clickable card per
 * VaultAccessItem entry, and kind 1 does the same for VaultOperationItem entries. In both, a
 * RehearsalAction built from the entry, selectedItem and itemState handles the click, and a
 * ComposeContentLambda draws the card. Any other kind, which the three-argument constructor
 * selects, shows a single button labelled from the "new_vault" string, and its action is a
 * FormResetAction over the same two states.
 */
package app.vault.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class VaultListContent implements P2.f_2 {
    public final int kind;
    /**
     * Every branch passes both state holders to its click actions, but only selectedItem decides
     * whether a cached action is rebuilt.
     */
    public final O.b0_2 itemState;
    public final O.b0_2 selectedItem;
    public final AppStrings strings;

    /**
     * The first state argument becomes selectedItem and the second becomes itemState, the same
     * order as the three-argument constructor.
     */
    public VaultListContent(int i, O.b0_2 mutableState, O.b0_2 mutableState2, AppStrings appStrings) {
        this.kind = i;
        this.selectedItem = mutableState;
        this.itemState = mutableState2;
        this.strings = appStrings;
    }

    /**
     * Kind 2 falls to the default branch, so this instance draws the new-vault button.
     */
    public VaultListContent(O.b0_2 mutableState, O.b0_2 mutableState2, AppStrings appStrings) {
        this.kind = 2;
        this.strings = appStrings;
        this.selectedItem = mutableState;
        this.itemState = mutableState2;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = B2.q_2.a;
        Object composerKey = O.l_2.a;
        int i = this.kind;
        AppStrings appStrings = this.strings;
        O.b0_2 mutableState = this.itemState;
        O.b0_2 mutableState2 = this.selectedItem;
        androidx.compose.ui.Modifier colorTokens = Modifier.Companion;
        switch (i) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer = (O.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // With flags of 16 and composer.B() true, the whole card column is skipped; 17 or
                // any other odd value falls through and rebuilds it.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                    return unit;
                }
                androidx.compose.ui.Modifier applyInsets = ActivityAction.applyInsets(androidx.compose.foundation.layout.c_2.a, ActivityAction.rememberInsets(composer));
                x.d_2 cardScope = x.l_2.a;
                x.Q_2 rememberMeasurePolicy = x.P_2.a(new x.i_2(7), Alignment.Companion.getTop(), composer, 6);
                // i2 is read from composer.P_3 before the node begins and is compared later with
                // composer.K(); n0.F_2.i runs with the updater only when composer.O_3 is set or
                // the two differ.
                int i2 = composer.P_3;
                androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.m();
                androidx.compose.ui.Modifier materialize = a0.a.d(composer, applyInsets);
                z0.j_2.D.getClass();
                kotlin.jvm.functions.Function0 composeNodeFactory = z0.i_2.b;
                // Emit a layout node holding one clickable card per entry.
                composer.Y();
                // composer.l gets the node factory only when composer.O_3 is set, and h0 is called
                // otherwise; the following O.d_2.U calls then pass the measure policy, locals map
                // and modifier under keys from z0.i_2.
                if (composer.O_3) {
                    composer.l(composeNodeFactory);
                } else {
                    composer.h0();
                }
                O.d_2.U(composer, z0.i_2.e, rememberMeasurePolicy);
                O.d_2.U(composer, z0.i_2.d, currentCompositionLocalMap);
                kotlin.jvm.functions.Function2 updater = z0.i_2.f;
                if (composer.O_3 || !Intrinsics.areEqual(composer.K(), Integer.valueOf(i2))) {
                    n0.F_2.i(i2, composer, i2, updater);
                }
                O.d_2.U(composer, z0.i_2.c, materialize);
                composer.V(1162070136);
                for (VaultAccessItem vaultAccessItem : (Iterable<VaultAccessItem>) VaultAccessItem.entries) {
                    composer.V(-1667730771);
                    // The RehearsalAction read from composer.K() is reused unless selectedItem or
                    // this entry changed or the slot holds composerKey; tag 2 here becomes 3 in
                    // kind 1.
                    boolean changed = composer.f(mutableState2) | composer.f(vaultAccessItem);
                    Object rememberedValue = composer.K();
                    if (changed || rememberedValue == composerKey) {
                        rememberedValue = new RehearsalAction(vaultAccessItem, mutableState2, mutableState, 2);
                        composer.e0(rememberedValue);
                    }
                    P2.a action = (P2.a) rememberedValue;
                    // This p(false) closes the V opened for this entry before the card is emitted;
                    // the outer V is closed after the loop, followed by p(true).
                    composer.p(false);
                    // The click wraps Modifier.Companion (held in colorTokens) with the cached
                    // action, and the card body is a ComposeContentLambda over the strings, the
                    // entry and selectedItem, with tag 4 here and 7 in kind 1.
                    Card.CardBox(androidx.compose.foundation.a.e(colorTokens, false, null, action, 7), W.h_2.b(553906914, new ComposeContentLambda(appStrings, vaultAccessItem, mutableState2, 4), composer), composer, 48);
                }
                composer.p(false);
                composer.p(true);
                return unit;
            case 1:
                androidx.compose.foundation.lazy.LazyItemScope item2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer2 = (O.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                    return unit;
                }
                androidx.compose.ui.Modifier applyInsets2 = ActivityAction.applyInsets(androidx.compose.foundation.layout.c_2.a, ActivityAction.rememberInsets(composer2));
                x.d_2 cardScope2 = x.l_2.a;
                x.Q_2 rememberMeasurePolicy2 = x.P_2.a(new x.i_2(7), Alignment.Companion.getTop(), composer2, 6);
                int i3 = composer2.P_3;
                androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap2 = composer2.m();
                androidx.compose.ui.Modifier materialize2 = a0.a.d(composer2, applyInsets2);
                z0.j_2.D.getClass();
                kotlin.jvm.functions.Function0 composeNodeFactory2 = z0.i_2.b;
                composer2.Y();
                if (composer2.O_3) {
                    composer2.l(composeNodeFactory2);
                } else {
                    composer2.h0();
                }
                O.d_2.U(composer2, z0.i_2.e, rememberMeasurePolicy2);
                O.d_2.U(composer2, z0.i_2.d, currentCompositionLocalMap2);
                kotlin.jvm.functions.Function2 updater2 = z0.i_2.f;
                if (composer2.O_3 || !Intrinsics.areEqual(composer2.K(), Integer.valueOf(i3))) {
                    n0.F_2.i(i3, composer2, i3, updater2);
                }
                O.d_2.U(composer2, z0.i_2.c, materialize2);
                composer2.V(1162049706);
                // Repeats kind 0 step for step over VaultOperationItem entries, with other group
                // keys, RehearsalAction tag 3 and ComposeContentLambda tag 7.
                for (VaultOperationItem vaultOperationItem : (Iterable<VaultOperationItem>) VaultOperationItem.entries) {
                    composer2.V(-1667751194);
                    boolean changed2 = composer2.f(mutableState2) | composer2.f(vaultOperationItem);
                    Object rememberedValue2 = composer2.K();
                    if (changed2 || rememberedValue2 == composerKey) {
                        rememberedValue2 = new RehearsalAction(vaultOperationItem, mutableState2, mutableState, 3);
                        composer2.e0(rememberedValue2);
                    }
                    P2.a action2 = (P2.a) rememberedValue2;
                    composer2.p(false);
                    Card.CardBox(androidx.compose.foundation.a.e(colorTokens, false, null, action2, 7), W.h_2.b(-1126044908, new ComposeContentLambda(appStrings, vaultOperationItem, mutableState2, 7), composer2), composer2, 48);
                }
                composer2.p(false);
                composer2.p(true);
                return unit;
            default:
                androidx.compose.foundation.lazy.LazyItemScope item3 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer3 = (O.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ((intValue3 & 17) == 16 && composer3.B()) {
                    composer3.P();
                    return unit;
                }
                String translate = Translations.translate(appStrings, "new_vault");
                composer3.V(1930854681);
                boolean changed3 = composer3.f(mutableState2);
                Object rememberedValue3 = composer3.K();
                // The FormResetAction is rebuilt only when selectedItem changed or the slot holds
                // composerKey; a change to itemState alone does not trigger a rebuild.
                if (changed3 || rememberedValue3 == composerKey) {
                    rememberedValue3 = new FormResetAction(7, mutableState, mutableState2);
                    composer3.e0(rememberedValue3);
                }
                P2.a action3 = (P2.a) rememberedValue3;
                composer3.p(false);
                // Unlike the other branches, this one emits no layout node, so it has no Y and
                // p(true) pair around the button.
                Card.Button(translate, null, false, action3, composer3, 0, 6);
                return unit;
        }
    }
}
