// Stands in for org.bouncycastle.math.ec.ECPoint and holds the real point; the points it returns
// are U3.n_2, the same point under its minified name.
package ecmath;

import org.bouncycastle.math.ec.ECPoint;

public class EcPoint {
    public final ECPoint real;
    public final int coordinateSystem;

    public EcPoint(ECPoint real) {
        this.real = real;
        this.coordinateSystem = real.getCurve().getCoordinateSystem();
    }

    public boolean isInfinity() {
        return real.isInfinity();
    }

    public U3.n_2 add(EcPoint other) {
        return new U3.n_2(real.add(other.real));
    }

    public U3.n_2 negate() {
        return new U3.n_2(real.negate());
    }

    public U3.n_2 timesPow2(int e) {
        return new U3.n_2(real.timesPow2(e));
    }
}
