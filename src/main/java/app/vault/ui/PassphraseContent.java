/*
 * Builds one ItemActionRunner at construction from the item scope, coroutine scope, result
 * callback and state holders, and each click through b() returns the result of that runner's
 * invoke, so the same runner serves every click.
 */
package app.vault.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import functions.SuspendFunction2;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/**
 * The offline tools' inspect (or generate) button action: ItemActionRunner's inspection over the
 * same sixteen arguments.
 */
public final class PassphraseContent implements P2.a {
    public final ItemActionRunner runner;

    public PassphraseContent(LazyItemScope itemScope, CoroutineScope scope, P2.e_2 onResult, MutableState draftState, MutableState modeState,
            MutableState textState, MutableState inputState, MutableState statusState, MutableState selectedState, MutableState errorState,
            MutableState busyState, MutableState timeoutState, MutableState sourceState, MutableState visibleState, List items, MutableState flagState) {
        // ItemActionRunner takes a SuspendFunction2, so a callback that already is one is passed
        // on unchanged, and any other is wrapped as a method reference to its l.
        SuspendFunction2 onResultFn = onResult instanceof SuspendFunction2 ? (SuspendFunction2) onResult : onResult::l;
        this.runner = new ItemActionRunner(itemScope, scope, onResultFn, draftState, modeState, textState, inputState, statusState, selectedState,
                errorState, busyState, timeoutState, sourceState, visibleState, items, flagState);
    }

    @Override
    public final Object b() {
        return this.runner.invoke();
    }
}
