// Stands in for org.bouncycastle.openpgp.PGPPublicKeyRing: F = its keys, the primary key first.
package d4;

import java.util.ArrayList;
import java.util.Iterator;

import org.bouncycastle.openpgp.PGPPublicKey;
import org.bouncycastle.openpgp.PGPPublicKeyRing;

public final class o_2 {
    public final PGPPublicKeyRing ring;
    public final ArrayList<n_2> F = new ArrayList<>();

    public o_2(PGPPublicKeyRing ring) {
        this.ring = ring;
        for (Iterator<PGPPublicKey> keys = ring.getPublicKeys(); keys.hasNext(); ) {
            F.add(new n_2(keys.next()));
        }
    }
}
