/*
 * Continuation frame for SampleDispatcher.dispatchSampleNext: on resumption it keeps the delivered
 * value, sets the flag bit in state, and re-enters dispatchSampleNext passing this frame.
 */
package app.flow;

import H2.c_2;

public final class TimeSourceStepB extends c_2 {
    public Object result;
    public int state;
    public final SampleDispatcher source;

    public TimeSourceStepB(SampleDispatcher source, c_2 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object r(Object value) {
        this.result = value;
        // Marks the continuation as being resumed.
        this.state |= Integer.MIN_VALUE;
        return source.dispatchSampleNext(0L, this);
    }
}
