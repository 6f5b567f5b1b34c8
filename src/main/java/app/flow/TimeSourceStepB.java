package app.flow;

import app.coroutines.ContinuationImpl;

/**
 * Continuation for dispatchSampleNext. On resumption it stores the value and calls that method
 * again with a zero argument and itself.
 */
public final class TimeSourceStepB extends ContinuationImpl {
    public Object result;
    public int state;
    public final SampleDispatcher source;

    public TimeSourceStepB(SampleDispatcher source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object resumeWith(Object value) {
        this.result = value;
        // Marks the continuation as being resumed.
        this.state |= Integer.MIN_VALUE;
        return source.dispatchSampleNext(0L, this);
    }
}
