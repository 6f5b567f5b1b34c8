// Stands in for org.bouncycastle.math.ec.ECCurve and holds the real curve: order, fieldSize,
// normalizeAll (in place) and createLookupTable (createCacheSafeLookupTable over the first len points).
package ecmath;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

public class Curve {
    public final ECCurve real;
    public final BigInteger order;

    public Curve(ECCurve real) {
        this.real = real;
        this.order = real.getOrder();
    }

    public int fieldSize() {
        return real.getFieldSize();
    }

    public void normalizeAll(EcPoint[] points) {
        ECPoint[] reals = new ECPoint[points.length];
        for (int i = 0; i < points.length; i++) {
            reals[i] = points[i] == null ? null : points[i].real;
        }
        real.normalizeAll(reals);
        for (int i = 0; i < points.length; i++) {
            if (points[i] != null && reals[i] != points[i].real) {
                points[i] = new U3.n_2(reals[i]);
            }
        }
    }

    public LookupTable createLookupTable(EcPoint[] points, int len) {
        // This takes no offset and always starts the table at points[0], while
        // createCacheSafeLookupTable takes the offset as an argument.
        ECPoint[] reals = new ECPoint[len];
        for (int i = 0; i < len; i++) {
            reals[i] = points[i].real;
        }
        return new U3.x_2(real.createCacheSafeLookupTable(reals, 0, len));
    }
}
