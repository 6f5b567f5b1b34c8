// Stands in for the flow of kotlinx.coroutines.flow.FlowKt.onEach(flow, action) under its minified
// name; hands on to the real operator.
package c3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class k_2 implements Flow {
    private final Flow flow;

    public k_2(Flow flow, Function2 action) {
        this.flow = FlowKt.onEach(flow, action);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
