/*
 * Supplies the per-index item body for two lazy layouts. Kind 0 serves a list of VaultProfile
 * entries with one selected profile; kind 1 serves a grid of VaultItem entries with a Set of
 * selected ids. invoke looks the item up by index and builds remembered click actions keyed on
 * everything they capture. It then passes them on to Card.section or ActivityAction.listItem. Each
 * constructor fixes kind, so selection, primaryState and secondaryState hold different types
 * depending on which constructor built the instance.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.c_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import kotlin.jvm.internal.Intrinsics;
import internal.Lambda;
import kotlin.Unit;
import W.h_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import O.l_2;
import O.p_2;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.vault2.VaultItem;
import app.vault2.VaultPresentationState;
import app.vault2.VaultProfile;

import java.util.List;
import java.util.Set;

public final class ListItemLambda extends Lambda implements Function4 {
    /**
     * selection is a VaultProfile for kind 0 and a Set of item ids for kind 1. primaryState is a
     * MutableState or a Function1, and secondaryState is a MutableState or a
     * VaultPresentationState, in the same order.
     */
    public final int kind;
    public final List items;
    public final AppStrings resources;
    public final Object selection;
    public final Function1 onItemSelect;
    public final Object primaryState;
    public final Object secondaryState;

    /**
     * Kind 1 constructor: the first callback becomes onItemSelect and the second is stored in
     * primaryState.
     */
    public ListItemLambda(Function1 function1, Function1 function12, VaultPresentationState vaultPresentationState, AppStrings appStrings, List list, Set set) {
        super(4);
        this.kind = 1;
        this.items = list;
        this.resources = appStrings;
        this.selection = set;
        this.onItemSelect = function1;
        this.primaryState = function12;
        this.secondaryState = vaultPresentationState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                LazyItemScope item = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                p_2 composer = (p_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int i = intValue2;
                // Flags for the scope and the index are filled in from composer.changed only when
                // the caller left those bits at zero. The skip test then uses the completed value.
                if ((intValue2 & 6) == 0) {
                    i |= composer.changed(item) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    i |= composer.changed(intValue) ? 32 : 16;
                }
                if ((i & 147) == 146 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The index comes from the lazy layout; an index outside items throws
                // IndexOutOfBoundsException from List.get.
                VaultProfile profile = (VaultProfile) this.items.get(intValue);
                composer.startReplaceGroup(-273733432);
                androidx.compose.ui.Modifier fillElement = c_2.a;
                // The already selected profile is not clickable
                boolean clickable = !Intrinsics.areEqual(profile.id, ((VaultProfile) this.selection).id);
                composer.startReplaceGroup(1930834319);
                Function1 onItemSelect = this.onItemSelect;
                // The click action is rebuilt when onItemSelect or the profile changed, or when
                // nothing is remembered yet. The non-short-circuit | makes every changed call run
                // on each composition.
                boolean changed = composer.changed(onItemSelect) | composer.changed(profile);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == l_2.a) {
                    rememberedValue = new ValueDispatchAction(6, onItemSelect, profile);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                composer.end(false);
                Modifier e = androidx.compose.foundation.a.e(fillElement, clickable, null, onClick, 6);
                // The row content gets the profile, the selected profile, the strings and both
                // states through ContentItemsRenderer.
                Card.section(e, h_2.composableLambda(-175395434, new ContentItemsRenderer(profile, (VaultProfile) this.selection, this.resources, (O.b0_2) this.primaryState, (O.b0_2) this.secondaryState), composer), composer, 48);
                composer.end(false);
                return Unit.INSTANCE;
            default:
                LazyGridItemScope item2 = (LazyGridItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                p_2 composer2 = (p_2) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.changed(item2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if ((intValue4 & 147) == 146 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                VaultItem vaultItem = (VaultItem) this.items.get(intValue3);
                composer2.startReplaceGroup(1612501632);
                Set set = (Set) this.selection;
                // Selection is decided by id, so a row counts as selected when its id is in the
                // set even if the VaultItem object is a different instance.
                boolean contains = set.contains(vaultItem.id);
                composer2.startReplaceGroup(1576042889);
                // The click action is keyed on the set, onItemSelect, the item, the second
                // callback and the presentation state. Since | is used, every check runs.
                boolean changed2 = composer2.changedInstance(set) | composer2.changed(this.onItemSelect) | composer2.changedInstance(vaultItem);
                Function1 function1 = (Function1) this.primaryState;
                boolean changed3 = changed2 | composer2.changed(function1);
                VaultPresentationState presentationState = (VaultPresentationState) this.secondaryState;
                boolean changed4 = changed3 | composer2.changedInstance(presentationState);
                Object rememberedValue2 = composer2.rememberedValue();
                Object empty = l_2.a;
                if (changed4 || rememberedValue2 == empty) {
                    rememberedValue2 = new SelectionCopyAction(set, this.onItemSelect, vaultItem, function1, presentationState);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                Function0 onItemClick = (Function0) rememberedValue2;
                composer2.end(false);
                composer2.startReplaceGroup(1576050793);
                // The selection updater has its own group and keys; onItemSelect is not among them
                // because SelectionUpdater is not given it.
                boolean changed5 = composer2.changed(function1) | composer2.changedInstance(presentationState) | composer2.changedInstance(set) | composer2.changedInstance(vaultItem);
                Object rememberedValue3 = composer2.rememberedValue();
                if (changed5 || rememberedValue3 == empty) {
                    rememberedValue3 = new SelectionUpdater(P2.c_2.of(function1), presentationState, set, vaultItem);
                    composer2.updateRememberedValue(rememberedValue3);
                }
                Function0 onSelectionUpdate = (Function0) rememberedValue3;
                composer2.end(false);
                // contains becomes the selected flag passed to listItem, together with both
                // remembered actions.
                ActivityAction.listItem(vaultItem, this.resources, contains, false, true, onItemClick, onSelectionUpdate, composer2, 24576, 8);
                composer2.end(false);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 0 constructor: selection is the currently chosen profile, compared by id with each
     * row's profile.
     */
    public ListItemLambda(List list, VaultProfile vaultProfile, Function1 function1, AppStrings appStrings, MutableState mutableState, MutableState mutableState2) {
        super(4);
        this.kind = 0;
        this.items = list;
        this.selection = vaultProfile;
        this.onItemSelect = function1;
        this.resources = appStrings;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
    }
}
