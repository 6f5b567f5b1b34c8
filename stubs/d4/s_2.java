// Stands in for org.bouncycastle.openpgp.PGPSignatureList: iterates its signatures as r_2.
package d4;

import java.util.ArrayList;
import java.util.Iterator;

import org.bouncycastle.openpgp.PGPSignature;
import org.bouncycastle.openpgp.PGPSignatureList;

public final class s_2 implements Iterable<r_2> {
    public final PGPSignatureList list;

    public s_2(PGPSignatureList list) {
        this.list = list;
    }

    @Override
    public Iterator<r_2> iterator() {
        // Each call wraps every signature in a new r_2, so two iterations give different wrapper
        // objects around the same PGPSignature objects.
        ArrayList<r_2> signatures = new ArrayList<>();
        for (PGPSignature signature : list) {
            signatures.add(new r_2(signature));
        }
        return signatures.iterator();
    }
}
