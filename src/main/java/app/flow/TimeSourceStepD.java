package app.flow;

import app.coroutines.ContinuationImpl;

public final class TimeSourceStepD extends ContinuationImpl {
    public TimeSourceNode source;
    public long first;
    public Object result;
    public int state;
    public final TimeSourceNode ownerRef;

    /**
     * Continuation for ownerRef.sampleNext. Resumption passes zero for the long, so the fields
     * here are what carry state across the call.
     */
    public TimeSourceStepD(TimeSourceNode ownerRef, ContinuationImpl continuation) {
        super(continuation);
        this.ownerRef = ownerRef;
    }

    @Override
    public final Object resumeWith(Object value) {
        this.result = value;
        // Marks the continuation as being resumed.
        this.state |= Integer.MIN_VALUE;
        return ownerRef.sampleNext(0L, this);
    }
}
