/*
 * Disposable handle pairing a HandlerDispatcher with one runnable: dispose removes that runnable's
 * pending posts from the dispatcher's handler, so a post that has not yet run is dropped.
 */
package app.mainthread;

import kotlinx.coroutines.DisposableHandle;
import Z2.m0_2;

public final class CancelCallbacksTask implements DisposableHandle {
    public final HandlerDispatcher owner;
    public final m0_2 callback;

    public CancelCallbacksTask(HandlerDispatcher owner, m0_2 runnable) {
        this.owner = owner;
        this.callback = runnable;
    }

    @Override
    public final void dispose() {
        owner.handler.removeCallbacks(callback);
    }
}
