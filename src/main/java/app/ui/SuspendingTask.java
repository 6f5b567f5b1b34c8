/*
 * Pointer-input task that runs press handling inside a coroutine scope: run wraps this task in a
 * Finding, a NodeCallback and a PressScope and passes them to a TapPressBlock that
 * Scopes.coroutineScope executes. The constructor forwards all of its arguments to BaseTask.
 */
package app.ui;

import app.collect.Collector;
import kotlin.jvm.functions.Function0;
import app.gestures.PressHandler;
import app.gestures.PressScope;
import app.gestures.TapGestures;
import app.gestures.TapPressBlock;
import app.input.NodeCallback;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.scopes.Scopes;
import kotlin.Unit;

public class SuspendingTask extends BaseTask {
    @Override
    public final Object run(PointerInputScope scope, TaskContinuation cont) {
        Finding func = new Finding(this, null, 0);
        NodeCallback scheduler = new NodeCallback(2, this);
        PressHandler dispatcher = TapGestures.NO_PRESS;
        PressScope suspendCb = new PressScope(scope);
        Object result = Scopes.coroutineScope(
                new TapPressBlock(scope, func, scheduler, suspendCb, null),
                cont);
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // Any result other than the suspension marker is replaced by Unit, so run returns either
        // COROUTINE_SUSPENDED or Unit and never the block's own value.
        if (result != coroutineSuspended) {
            result = unit;
        }
        if (result == coroutineSuspended) {
            return result;
        }
        return unit;
    }

    public SuspendingTask(Collector collector, AccountTableEntry entry, boolean isUrl, String content, Role par, Function0 interactionHandler) {
        super(collector, entry, isUrl, content, par, interactionHandler);
    }
}
