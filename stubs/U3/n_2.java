// The ECPoint stand-in ecmath.EcPoint (org.bouncycastle.math.ec.ECPoint) under its minified name:
// a_2 = curve, i = isInfinity, a = add, q = twicePlus, k = negate, l = normalize,
// e = getEncoded(compressed), h = the validity check of a multiplier's result.
package U3;

import org.bouncycastle.math.ec.ECPoint;

public final class n_2 extends ecmath.EcPoint {
    public final h_2 a_2;

    public n_2(ECPoint real) {
        super(real);
        this.a_2 = new h_2(real.getCurve());
    }

    public boolean i() {
        return real.isInfinity();
    }

    public n_2 a(n_2 other) {
        return new n_2(real.add(other.real));
    }

    public n_2 q(n_2 other) {
        return new n_2(real.twicePlus(other.real));
    }

    public n_2 k() {
        return new n_2(real.negate());
    }

    public n_2 l() {
        return new n_2(real.normalize());
    }

    public byte[] e(boolean compressed) {
        return real.getEncoded(compressed);
    }

    public boolean h(boolean decompressed, boolean checkOrder) {
        return real.isValid();
    }
}
