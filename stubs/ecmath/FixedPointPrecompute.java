// Stands in for BouncyCastle's FixedPointUtil precompute callback (merged into app.core.MultiHolder,
// kind 8): builds the base point's comb table with the real FixedPointUtil, or keeps a built one.
package ecmath;

import org.bouncycastle.math.ec.FixedPointPreCompInfo;
import org.bouncycastle.math.ec.FixedPointUtil;

public final class FixedPointPrecompute implements PrecomputeCallback {
    private final EcPoint point;

    public FixedPointPrecompute(EcPoint point) {
        this.point = point;
    }

    @Override
    public PrecomputedInfo precompute(PrecomputedInfo existing) {
        if (existing instanceof FixedPointInfo && ((FixedPointInfo) existing).lookupTable != null) {
            return existing;
        }
        FixedPointPreCompInfo real = FixedPointUtil.precompute(point.real);
        FixedPointInfo info = new FixedPointInfo();
        info.offset = real.getOffset() == null ? null : new U3.n_2(real.getOffset());
        info.lookupTable = new U3.x_2(real.getLookupTable());
        info.width = real.getWidth();
        return info;
    }
}
