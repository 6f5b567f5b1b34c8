/*
 * Continuation frame for SampleDispatcher.dispatchSampleAt: on resumption it keeps the delivered
 * value, sets the flag bit in state, and re-enters dispatchSampleAt passing this frame.
 */
package app.flow;

import H2.c_2;

public final class TimeSourceStepA extends c_2 {
    public Object result;
    public int state;
    public final SampleDispatcher source;

    public TimeSourceStepA(SampleDispatcher source, c_2 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object r(Object value) {
        this.result = value;
        // Marks the continuation as being resumed.
        this.state |= Integer.MIN_VALUE;
        return source.dispatchSampleAt(0L, 0L, this);
    }
}
