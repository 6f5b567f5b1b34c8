// The ECCurve stand-in ecmath.Curve (org.bouncycastle.math.ec.ECCurve) under its minified name:
// d = order, i = getFieldSize, j = getInfinity, m = precompute(point, name, callback), which keeps
// the callback's result on the real point as BouncyCastle does.
package U3;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.PreCompCallback;
import org.bouncycastle.math.ec.PreCompInfo;

public final class h_2 extends ecmath.Curve {
    public final java.math.BigInteger d;

    public h_2(ECCurve real) {
        super(real);
        this.d = real.getOrder();
    }

    public int i() {
        return real.getFieldSize();
    }

    public n_2 j() {
        return new n_2(real.getInfinity());
    }

    public Object m(n_2 point, String name, ecmath.PrecomputeCallback callback) {
        PreCompInfo stored = real.precompute(point.real, name, new PreCompCallback() {
            @Override
            public PreCompInfo precompute(PreCompInfo existing) {
                ecmath.PrecomputedInfo previous = existing instanceof Stored ? ((Stored) existing).info : null;
                ecmath.PrecomputedInfo result = callback.precompute(previous);
                if (result == previous) {
                    return existing;
                }
                return new Stored(result instanceof ecmath.FixedPointInfo && !(result instanceof q_2)
                        ? new q_2((ecmath.FixedPointInfo) result) : result);
            }
        });
        return ((Stored) stored).info;
    }

    /** The callback's result as BouncyCastle caches it on the point. */
    static final class Stored implements PreCompInfo {
        final ecmath.PrecomputedInfo info;

        Stored(ecmath.PrecomputedInfo info) {
            this.info = info;
        }
    }
}
