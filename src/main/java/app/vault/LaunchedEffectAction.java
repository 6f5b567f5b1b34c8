/*
 * A one-step coroutine: l builds a fresh copy through n and starts it, and r awaits
 * ActivityLockCoroutine.run once before finishing with Unit.
 */
package app.vault;

import xyz.draretix.peldario.MainActivity;

/**
 * The effect MainScreenContent keys on the active profile: for a newly opened profile,
 * ActivityLockCoroutine checks whether an automatic backup is due.
 */
public final class LaunchedEffectAction extends H2.j_2 implements P2.e_2 {
    public final MainActivity activity;
    public int label;

    public LaunchedEffectAction(MainActivity activity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object l(Object scope, Object completion) {
        return ((LaunchedEffectAction) n((kotlin.coroutines.Continuation) completion, scope)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation completion, Object value) {
        // Each start gets a new instance with label 0, so the lock check runs again every time the
        // effect restarts.
        return new LaunchedEffectAction(activity, completion);
    }

    @Override
    public final Object r(Object result) {
        // A resumption carrying an exception rethrows it here instead of finishing normally.
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            // The label is set before the call, so a resumption after suspending skips the call
            // and goes straight to returning Unit.
            label = 1;
            Object done = new ActivityLockCoroutine(activity).run(this);
            if (done == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
        }
        return kotlin.Unit.INSTANCE;
    }
}
