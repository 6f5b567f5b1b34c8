package app.flow;

import kotlin.coroutines.Continuation;
import app.geometry.PackedVector;

/**
 * Interface whose default methods all return fixed results: the long-returning samplers give 0,
 * and the continuation-taking ones return a PackedVector of 0 without suspending.
 */
public interface TimeSource {
    public default long sampleLong(long from, long to, int resolution) {
        return 0L;
    }

    public default Object sampleAt(long from, long to, Continuation continuation) {
        return new PackedVector(0L);
    }

    public default long sampleStart(long start, int step) {
        return 0L;
    }

    public default Object sampleNext(long next, Continuation continuation) {
        return new PackedVector(0L);
    }
}
