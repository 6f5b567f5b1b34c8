// Stands in for kotlinx.coroutines.flow.FlowCollector under its minified name (emit renamed m); it is
// the real FlowCollector, its emit handing on to m.
package c3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface g_2 extends FlowCollector {
    Object m(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return m(value, continuation);
    }
}
