// Stands in for kotlin.sequences' SequenceBuilderIterator (private) under a humanized name: nextStep =
// the continuation that runs the block. No public counterpart: the plainest holder, which completes
// as soon as the block does.
package app.sequences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class GeneratorIterator implements Continuation<Object> {
    public Continuation<Object> nextStep;

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        nextStep = null;
    }
}
