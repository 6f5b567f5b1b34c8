// Stands in for org.bouncycastle.crypto.CryptoServicesConstraints as held by the registrar (no
// constraints, as BouncyCastle has by default).
package G3;

import org.bouncycastle.crypto.CryptoServiceProperties;
import org.bouncycastle.crypto.CryptoServicesConstraints;

public final class c_2 implements CryptoServicesConstraints {
    @Override
    public void check(CryptoServiceProperties service) {
        // Hands on to whatever constraints are set on the real registrar.
        CryptoServicesConstraints real = org.bouncycastle.crypto.CryptoServicesRegistrar.getServicesConstraints();
        if (real != null) {
            real.check(service);
        }
    }
}
