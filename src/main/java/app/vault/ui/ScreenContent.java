/*
 * Supplies a content function that is called with a composer and an int flags value. It builds a
 * click action and hands it, with a content lambda, to L.j1_2.g; the action is rebuilt only when a
 * checked input changed or composer.K() returned O.l_2.a. Kind 0 wraps a coroutine scope,
 * VaultViewModel, snackbar host state, strings and activity into a LaunchAction. Kind 1 wraps
 * change and submit callbacks and two states into a TaskRunner, and also computes an enabled flag
 * from the input text. The shared Object fields change type with kind.
 */
package app.vault.ui;

import android.app.Activity;
import app.vault.VaultViewModel;

public final class ScreenContent implements P2.e_2 {

    public final int kind;

    public final O.b0_2 state;

    /**
     * Holds the CoroutineScope for kind 0 and the change callback for kind 1.
     */
    public final Object callback;

    /**
     * Holds the Activity for kind 0 and the submit callback for kind 1.
     */
    public final Object handler;

    /**
     * Holds the VaultViewModel for kind 0 and the text state whose value decides the enabled flag
     * for kind 1.
     */
    public final Object input;

    public final Object extra;

    public final AppStrings strings;

    public ScreenContent(O.b0_2 state, P2.c_2 onChange, P2.e_2 onSubmit, O.b0_2 input, O.b0_2 extra, AppStrings strings) {
        this.kind = 1;
        this.state = state;
        this.callback = onChange;
        this.handler = onSubmit;
        this.input = input;
        this.extra = extra;
        this.strings = strings;
    }

    public ScreenContent(kotlinx.coroutines.CoroutineScope scope, O.b0_2 state, VaultViewModel viewModel, androidx.compose.material3.SnackbarHostState hostState, AppStrings strings, Activity activity) {
        this.kind = 0;
        this.callback = scope;
        this.strings = strings;
        this.handler = activity;
        this.input = viewModel;
        this.state = state;
        this.extra = hostState;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                O.p_2 composer = (O.p_2) obj;
                // If the low two bits of the flags equal 2 and composer.B() is true, only
                // composer.P() runs and nothing else is emitted on this call.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    break;
                } else {
                    composer.V(403834406);
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.callback;
                    // The non-short-circuit | makes every composer check run, even after an
                    // earlier check has reported a change.
                    boolean changed = composer.h(scope) | composer.f(this.strings) | composer.h((Activity) this.handler) | composer.h((VaultViewModel) this.input);
                    Object action = composer.K();
                    // A new LaunchAction is built only when a checked input changed or
                    // composer.K() returned O.l_2.a; otherwise the object K() returned is used as
                    // the action.
                    if (changed || action == O.l_2.a) {
                        action = new LaunchAction(scope, this.state, (VaultViewModel) this.input, (androidx.compose.material3.SnackbarHostState) this.extra, this.strings, (Activity) this.handler);
                        composer.e0(action);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) action;
                    composer.p(false);
                    L.j1_2.g(onClick, null, false, null, null, null, null, null, null, W.h_2.b(472597164, new SettingsItemContent(this.strings, 23), composer), composer, 805306368, 510);
                    break;
                }
            }
            default: {
                O.p_2 composer = (O.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    O.b0_2 inputState = (O.b0_2) this.input;
                    // Enabled only for non-blank input without control characters
                    boolean enabled = !Y2.j_2.R0((String) inputState.getValue());
                    // Scans each char and stops at the first ISO control char; for input with a
                    // tab at index 2, the loop stops there and enabled becomes false.
                    if (enabled) {
                        String value = (String) inputState.getValue();
                        int i = 0;
                        while (i < value.length()) {
                            if (Character.isISOControl(value.charAt(i))) {
                                enabled = false;
                                break;
                            }
                            i++;
                        }
                    }
                    composer.V(180795132);
                    // Only state and the two callbacks are compared, so a new input or extra state
                    // on its own keeps the existing TaskRunner.
                    boolean changed = composer.f(this.state) | composer.f((P2.c_2) this.callback) | composer.f((P2.e_2) this.handler);
                    Object action = composer.K();
                    if (changed || action == O.l_2.a) {
                        action = new TaskRunner((P2.c_2) this.callback, (P2.e_2) this.handler, (O.b0_2) this.extra, this.state, inputState, 1);
                        composer.e0(action);
                    }
                    P2.a onClick = (P2.a) action;
                    composer.p(false);
                    L.j1_2.g(onClick, null, enabled, null, null, null, null, null, null, W.h_2.b(1766506364, new SupportScreenContent(this.strings, 1), composer), composer, 805306368, 506);
                    break;
                }
            }
        }
        return B2.q_2.a;
    }
}
