// Stands in for org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters (from a 32-byte seed) and
// holds the real key.
package A0;

import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;

public final class M0_2 {
    public final Ed25519PrivateKeyParameters key;

    public M0_2(byte[] seed) {
        this.key = new Ed25519PrivateKeyParameters(seed, 0);
    }
}
