/*
 * Produces the selection controls by building five no-argument actions and passing them, with the
 * string table and the current selection, to ActivityAction.SelectionActions. The first wraps
 * onStateChange, the state and the item list in a RehearsalAction. The second is a FilterAction
 * over onStateChange and state, and the last three are SetUpdateAction kinds 0, 1 and 2 over the
 * delete, export and share callbacks. Each action is stored through the composer and reused until
 * one of its inputs reports a change.
 */
package app.vault.ui;

import app.vault2.VaultPresentationState;
import java.util.List;
import java.util.Set;

public final class OptionsPanel implements P2.e_2 {
    public final AppStrings strings;
    public final Set selection;
    public final P2.c_2 onStateChange;
    public final VaultPresentationState state;
    public final List items;
    public final P2.c_2 onDeleteSelected;
    public final P2.c_2 onExportSelected;
    public final P2.c_2 onShareSelected;

    public OptionsPanel(AppStrings strings, Set selection, P2.c_2 onStateChange, VaultPresentationState state, List items, P2.c_2 onDeleteSelected, P2.c_2 onExportSelected, P2.c_2 onShareSelected) {
        this.strings = strings;
        this.selection = selection;
        this.onStateChange = onStateChange;
        this.state = state;
        this.items = items;
        this.onDeleteSelected = onDeleteSelected;
        this.onExportSelected = onExportSelected;
        this.onShareSelected = onShareSelected;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        O.p_2 composer = (O.p_2) obj;
        // When the low two bits of the flags equal 2 and composer.B() is true, no action is built
        // and only P() runs; B2.q_2.a is returned either way.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            composer.V(811875842);
            P2.c_2 stateCallback = this.onStateChange;
            // The checks are joined with | rather than ||, so every f and h call runs on each pass
            // whatever an earlier one returned.
            boolean stateCallbackChanged = composer.f(stateCallback);
            VaultPresentationState vaultPresentationState = this.state;
            boolean stateChanged = stateCallbackChanged | composer.h(vaultPresentationState);
            List itemList = this.items;
            boolean itemsChanged = stateChanged | composer.h(itemList);
            Object cached = composer.K();
            Object empty = O.l_2.a;
            // A new RehearsalAction replaces the stored one when any of its three inputs changed
            // or when the slot still holds the O.l_2.a sentinel, as on the first pass; otherwise
            // the stored instance is reused.
            if (itemsChanged || cached == empty) {
                cached = new RehearsalAction(stateCallback, vaultPresentationState, itemList, 11);
                composer.e0(cached);
            }
            P2.a action = (P2.a) cached;
            // Each V(key) opened before a lookup is closed by this p(false) after it, and all five
            // blocks keep that pairing.
            composer.p(false);
            composer.V(811879247);
            // The filter action does not depend on items, so a new item list alone does not
            // rebuild it.
            boolean filterChanged = composer.f(stateCallback) | composer.h(vaultPresentationState);
            Object cached2 = composer.K();
            if (filterChanged || cached2 == empty) {
                cached2 = new FilterAction(stateCallback, vaultPresentationState, 14);
                composer.e0(cached2);
            }
            P2.a action2 = (P2.a) cached2;
            composer.p(false);
            composer.V(811881901);
            P2.c_2 deleteCallback = this.onDeleteSelected;
            boolean deleteCallbackChanged = composer.f(deleteCallback);
            Set selected = this.selection;
            // SetUpdateAction captures its callback, the selection set and both state inputs, and
            // all four are checked here; the export and share blocks below repeat this with their
            // own callback.
            boolean deleteChanged = deleteCallbackChanged | composer.h(selected) | composer.f(stateCallback) | composer.h(vaultPresentationState);
            Object cached3 = composer.K();
            if (deleteChanged || cached3 == empty) {
                SetUpdateAction setUpdateAction = new SetUpdateAction(deleteCallback, selected, stateCallback, vaultPresentationState, 0);
                composer.e0(setUpdateAction);
                cached3 = setUpdateAction;
            }
            P2.a action3 = (P2.a) cached3;
            composer.p(false);
            composer.V(811885386);
            P2.c_2 exportCallback = this.onExportSelected;
            boolean exportChanged = composer.f(exportCallback) | composer.h(selected) | composer.f(stateCallback) | composer.h(vaultPresentationState);
            Object cached4 = composer.K();
            if (exportChanged || cached4 == empty) {
                SetUpdateAction setUpdateAction = new SetUpdateAction(exportCallback, selected, stateCallback, vaultPresentationState, 1);
                composer.e0(setUpdateAction);
                cached4 = setUpdateAction;
            }
            P2.a action4 = (P2.a) cached4;
            composer.p(false);
            composer.V(811888844);
            P2.c_2 shareCallback = this.onShareSelected;
            boolean shareChanged = composer.f(shareCallback) | composer.h(selected) | composer.f(stateCallback) | composer.h(vaultPresentationState);
            Object cached5 = composer.K();
            if (shareChanged || cached5 == empty) {
                SetUpdateAction setUpdateAction = new SetUpdateAction(shareCallback, selected, stateCallback, vaultPresentationState, 2);
                composer.e0(setUpdateAction);
                cached5 = setUpdateAction;
            }
            P2.a action5 = (P2.a) cached5;
            composer.p(false);
            // Passes this.selection, the same set captured by the three SetUpdateAction instances,
            // and the five actions in the order they were built.
            ActivityAction.SelectionActions(this.strings, this.selection, action, action2, action3, action4, action5, composer, 0);
        }
        return B2.q_2.a;
    }
}
