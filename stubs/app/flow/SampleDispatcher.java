// Stands in for androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher's fling dispatch as the
// app's copy names it (dispatchPostFling / dispatchPreFling with packed Velocity values); the real
// members have mangled names, so this is the plainest interface its callers compile against.
package app.flow;

import kotlin.coroutines.Continuation;

public interface SampleDispatcher {
    Object dispatchSampleAt(long consumed, long available, Continuation continuation);

    Object dispatchSampleNext(long available, Continuation continuation);
}
