/*
 * Continuation frame for TimeSourceNode.sampleNext, holding a node and one long across a
 * suspension; resuming stores the value, sets the flag bit and calls sampleNext again with this
 * frame.
 */
package app.flow;

import H2.c_2;

public final class TimeSourceStepD extends c_2 {
    public TimeSourceNode source;
    public long first;
    public Object result;
    public int state;
    public final TimeSourceNode ownerRef;

    public TimeSourceStepD(TimeSourceNode ownerRef, c_2 continuation) {
        super(continuation);
        this.ownerRef = ownerRef;
    }

    @Override
    public final Object r(Object value) {
        this.result = value;
        // Marks the continuation as being resumed.
        this.state |= Integer.MIN_VALUE;
        return ownerRef.sampleNext(0L, this);
    }
}
