// Stands in for org.bouncycastle.asn1.x9.X9ECParametersHolder (d = getParameters) and holds the
// real holder.
package C3;

import org.bouncycastle.asn1.x9.X9ECParametersHolder;

public final class e_2 {
    public final X9ECParametersHolder real;

    public e_2(X9ECParametersHolder real) {
        this.real = real;
    }

    public d_2 d() {
        return new d_2(real.getParameters());
    }
}
