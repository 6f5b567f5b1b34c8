// Stands in for kotlinx.coroutines.CancellableContinuation under its minified name; it is the real
// interface, with F(dispatcher) = resumeUndispatched(dispatcher, Unit) as HandlerContext calls it.
package Z2;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public interface h_2 extends CancellableContinuation {
    default void F(app.mainthread.HandlerDispatcher dispatcher) {
        resumeUndispatched(dispatcher.dispatcher, Unit.INSTANCE);
    }
}
