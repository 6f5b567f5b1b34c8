// Stands in for kotlinx.coroutines.flow's first(predicate), called with an explicit continuation.
package flows;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class CoroutineRunner {
    private CoroutineRunner() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object awaitState(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }
}
