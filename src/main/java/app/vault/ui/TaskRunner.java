/*
 * Runs one of three vault UI actions, chosen by switchId. Case 0 runs an EntryActionCoroutine
 * through the view model, ticks navigation, then launches a TrashUndoAction with the snackbar host
 * and strings. Case 1 handles the text held in state: with no profile being edited it sets output
 * to false, passes the text to target and clears it; otherwise it asks the source predicate with
 * the profile name and text. The default case either passes the item to callback or publishes a
 * presentation state with an updated selection.
 */
package app.vault.ui;

import app.vault.VaultViewModel;
import app.vault.EntryActionCoroutine;
import app.vault2.VaultItem;
import app.vault2.VaultPresentationState;
import app.vault2.VaultProfile;

import java.util.LinkedHashSet;
import java.util.Set;

/** No-argument action whose body is selected by {@code switchId}. */
public final class TaskRunner implements P2.a {
    public final Object state;
    public final Object source;
    public final Object output;
    public final Object callback;
    public final int switchId;
    public final Object target;

    public TaskRunner(Object target, Object source, Object callback, Object output, Object state, int switchId) {
        this.switchId = switchId;
        this.target = target;
        this.source = source;
        this.callback = callback;
        this.output = output;
        this.state = state;
    }

    /**
     * Fixes switchId to 2, the default branch. Note the field mapping here: onEmpty becomes
     * callback and onUpdate becomes output.
     */
    public TaskRunner(Set set, P2.c_2 onEmpty, VaultItem item, P2.c_2 onUpdate, VaultPresentationState presentationState) {
        this.switchId = 2;
        this.target = set;
        this.callback = onEmpty;
        this.source = item;
        this.output = onUpdate;
        this.state = presentationState;
    }

    @Override
    public final Object b() {
        kotlin.Unit unit = B2.q_2.a;
        Object output = this.output;
        switch (this.switchId) {
            case 0: {
                VaultViewModel viewModel = (VaultViewModel) this.target;
                viewModel.getClass();
                VaultItem item = (VaultItem) this.source;
                // The guarded coroutine is started before tickNavigation, and the undo job is
                // launched last on the callback's coroutine scope.
                VaultViewModel.runGuardedStatic(viewModel, new EntryActionCoroutine(viewModel, item, null, 0));
                VaultViewModel.tickNavigation(viewModel);
                TrashUndoAction undoAction = new TrashUndoAction((androidx.compose.material3.SnackbarHostState) output, (AppStrings) this.state, viewModel, item, null);
                Z2.w_2.q((kotlinx.coroutines.CoroutineScope) this.callback, null, null, undoAction, 3);
                return unit;
            }
            case 1: {
                O.b0_2 editingState = (O.b0_2) this.callback;
                VaultProfile profile = (VaultProfile) editingState.getValue();
                O.b0_2 textState = (O.b0_2) this.state;
                if (profile == null) {
                    ((O.b0_2) output).setValue(Boolean.FALSE);
                    String text = (String) textState.getValue();
                    ((P2.c_2) this.target).a(text);
                    // The text is cleared only after it has been passed to target, so target
                    // receives the entered value.
                    textState.setValue("");
                } else {
                    String text = (String) textState.getValue();
                    String name = profile.name;
                    // The editing state and text are cleared only when the predicate returns true;
                    // on false both stay so the input is kept.
                    if (((Boolean) ((P2.e_2) this.source).l(name, text)).booleanValue()) {
                        editingState.setValue(null);
                        textState.setValue("");
                    }
                }
                return unit;
            }
            default: {
                Set set = (Set) this.target;
                boolean empty = set.isEmpty();
                VaultItem item = (VaultItem) this.source;
                // An empty selection passes the item to callback. Otherwise a new selection is
                // built from item.id and the set, and written into a copy of the state passed to
                // output.
                if (empty) {
                    ((P2.c_2) this.callback).a(item);
                } else {
                    LinkedHashSet selection = ActivityAction.updatedSelection(item.id, set);
                    VaultPresentationState updated = VaultPresentationState.copy$default((VaultPresentationState) this.state, null, null, null, false, null, 0, 0, selection, null, 383);
                    ((P2.c_2) output).a(updated);
                }
                return unit;
            }
        }
    }
}
