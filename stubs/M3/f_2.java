// Stands in for org.bouncycastle.crypto.params.Ed25519PublicKeyParameters(buf, off) (arguments in
// the callers' order) and holds the real key.
package M3;

import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;

public final class f_2 {
    public final Ed25519PublicKeyParameters key;

    public f_2(int offset, byte[] buf) {
        this.key = new Ed25519PublicKeyParameters(buf, offset);
    }
}
