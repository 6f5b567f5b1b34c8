// Stands in for org.bouncycastle.math.ec.PreCompInfo (precomputed data cached on a point).
package ecmath;

public interface PrecomputedInfo {
}
