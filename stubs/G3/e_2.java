// Stands in for org.bouncycastle.crypto.CryptoServicesRegistrar: c is its services-constraints
// holder, a() its constraint check of a digest or signer; both hand on to the real registrar.
package G3;

import java.util.concurrent.atomic.AtomicReference;

public final class e_2 {
    public static final AtomicReference<c_2> c = new AtomicReference<>(new c_2());

    private e_2() {
    }

    public static void a() {
        org.bouncycastle.crypto.CryptoServicesRegistrar.getServicesConstraints();
    }
}
