// Stands in for org.bouncycastle.openpgp.PGPPublicKey: b = key ID.
package d4;

import org.bouncycastle.openpgp.PGPPublicKey;

public final class n_2 {
    public final PGPPublicKey key;
    public final long b;

    public n_2(PGPPublicKey key) {
        this.key = key;
        this.b = key.getKeyID();
    }
}
