/*
 * Continuation frame for TimeSourceNode.sampleAt, with fields for a node and two longs kept across
 * a suspension; resuming stores the value, sets the flag bit and calls sampleAt again with this
 * frame.
 */
package app.flow;

import H2.c_2;

public final class TimeSourceStepC extends c_2 {
    public TimeSourceNode source;
    public long first;
    public long second;
    public Object result;
    public int state;
    public final TimeSourceNode owner;

    public TimeSourceStepC(TimeSourceNode owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object r(Object value) {
        this.result = value;
        // Marks the continuation as being resumed.
        this.state |= Integer.MIN_VALUE;
        return owner.sampleAt(0L, 0L, this);
    }
}
