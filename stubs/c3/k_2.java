// Stands in for the flow of kotlinx.coroutines.flow.FlowKt.onCompletion(flow, action) under its
// minified name (PredictiveBackHandler's progress flow, its only user); hands on to the real operator.
package c3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class k_2 implements Flow {
    private final Flow flow;

    public k_2(Flow flow, Function3 action) {
        this.flow = FlowKt.onCompletion(flow, action);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
