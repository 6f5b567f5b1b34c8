// Stands in for androidx.compose.ui.input.nestedscroll.NestedScrollNode's fling callbacks as the
// app's copy names it (onPostFling / onPreFling with packed Velocity values); the plainest interface
// its callers compile against.
package app.flow;

import kotlin.coroutines.Continuation;

public interface TimeSourceNode {
    Object sampleAt(long consumed, long available, Continuation continuation);

    Object sampleNext(long available, Continuation continuation);
}
