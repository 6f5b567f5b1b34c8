// Stands in for kotlinx.coroutines.internal.LimitedDispatcher (private internals: H = the dispatcher
// it runs on, z() = the next queued task); the plainest stand-in, a CoroutineDispatcher.
package e3;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class g_2 extends CoroutineDispatcher {
    public CoroutineDispatcher H;

    public abstract Runnable z();
}
