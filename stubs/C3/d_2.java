// Stands in for org.bouncycastle.asn1.x9.X9ECParameters and holds the real parameters:
// G = the base point (g() = getPoint), H = the order n.
package C3;

import java.math.BigInteger;

import org.bouncycastle.asn1.x9.X9ECParameters;

public final class d_2 {
    public final X9ECParameters real;
    public final BasePoint G;
    public final BigInteger H;

    public d_2(X9ECParameters real) {
        this.real = real;
        this.G = new BasePoint(real);
        this.H = real.getN();
    }

    /** org.bouncycastle.asn1.x9.X9ECPoint of the base point: g = getPoint. */
    public static final class BasePoint {
        private final X9ECParameters parameters;

        BasePoint(X9ECParameters parameters) {
            this.parameters = parameters;
        }

        public U3.n_2 g() {
            return new U3.n_2(parameters.getG());
        }
    }
}
