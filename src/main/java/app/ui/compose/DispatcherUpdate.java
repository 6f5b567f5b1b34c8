/*
 * A suspend block that applies a new enabled flag to a BackPressController. n copies the block for
 * a fresh continuation, and l builds such a copy and runs r. r may cancel the pending request,
 * writes the flag into the inherited field a, and then calls the controller's c hook if one is
 * present.
 */
package app.ui.compose;

import B2.q_2;

import kotlinx.coroutines.CoroutineScope;

import app.support.FilterRequest;

public final class DispatcherUpdate extends H2.j_2 implements P2.e_2 {
    public final BackPressController controller;
    public final boolean enabled;

    public DispatcherUpdate(BackPressController backPressController, boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.controller = backPressController;
        this.enabled = z;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        return new DispatcherUpdate(this.controller, this.enabled, continuation);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        return ((DispatcherUpdate) n((kotlin.coroutines.Continuation) obj2, (CoroutineScope) obj)).r(q_2.a);
    }

    @Override
    public final Object r(Object obj) {
        S2.a.s0(obj);
        BackPressController backPressController = this.controller;
        boolean z = this.enabled;
        // Cancel the pending request when disabling before it was handled
        if (!z && !backPressController.handled && backPressController.a) {
            FilterRequest filterRequest = backPressController.pending;
            if (filterRequest != null) {
                filterRequest.cancel();
            }
        }
        // The check above reads the old value of a, so this write must come after it. The c hook
        // is then invoked with the new value already stored.
        backPressController.a = z;
        Q2.h_2 cb = backPressController.c;
        if (cb != null) {
            ((P2.a) cb).b();
        }
        return q_2.a;
    }
}
