// Stands in for org.bouncycastle.math.ec.PreCompCallback (builds or reuses a point's precomputed data).
package ecmath;

public interface PrecomputeCallback {
    PrecomputedInfo precompute(PrecomputedInfo existing);
}
