package app.vault;

import app.vault2.AppScreen;
import xyz.draretix.peldario.MainActivity;

/**
 * The effect MainScreenContent keys on the app's stage (with the vault, session and flag): once
 * the main stage is reached, MainScreenCoroutine checks whether an automatic backup is due.
 */
public final class SuspendEffectAction extends H2.j_2 implements P2.e_2 {
    public final AppScreen stage;
    public final MainActivity activity;
    public int label;

    public SuspendEffectAction(AppScreen stage, MainActivity activity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.stage = stage;
        this.activity = activity;
    }

    @Override
    public final Object l(Object scope, Object completion) {
        return ((SuspendEffectAction) n((kotlin.coroutines.Continuation) completion, scope)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation completion, Object value) {
        return new SuspendEffectAction(stage, activity, completion);
    }

    @Override
    public final Object r(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = new MainScreenCoroutine(stage, activity).run(this);
            if (done == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
        }
        return kotlin.Unit.INSTANCE;
    }
}
