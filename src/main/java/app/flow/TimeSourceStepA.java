package app.flow;

import app.coroutines.ContinuationImpl;

/**
 * Continuation for dispatchSampleAt. On resumption it stores the value and calls that method again
 * with zero arguments and itself.
 */
public final class TimeSourceStepA extends ContinuationImpl {
    public Object result;
    public int state;
    public final SampleDispatcher source;

    public TimeSourceStepA(SampleDispatcher source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object resumeWith(Object value) {
        this.result = value;
        // Marks the continuation as being resumed.
        this.state |= Integer.MIN_VALUE;
        return source.dispatchSampleAt(0L, 0L, this);
    }
}
