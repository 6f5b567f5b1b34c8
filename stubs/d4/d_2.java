// Stands in for org.bouncycastle.openpgp.PGPException.
package d4;

import org.bouncycastle.openpgp.PGPException;

public final class d_2 extends PGPException {
    public d_2(String message) {
        super(message);
    }
}
