// Stands in for org.bouncycastle.openpgp.PGPObjectFactory: a() = nextObject, with the objects the
// callers look at (key rings, signature lists, compressed data, marker and padding packets) handed
// back in their stand-ins; any other object as BouncyCastle returns it.
package d4;

import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.openpgp.PGPCompressedData;
import org.bouncycastle.openpgp.PGPMarker;
import org.bouncycastle.openpgp.PGPObjectFactory;
import org.bouncycastle.openpgp.PGPPadding;
import org.bouncycastle.openpgp.PGPPublicKeyRing;
import org.bouncycastle.openpgp.PGPSignatureList;
import org.bouncycastle.openpgp.operator.KeyFingerPrintCalculator;

public final class i_2 {
    private final PGPObjectFactory factory;

    public i_2(InputStream in, KeyFingerPrintCalculator calculator) {
        this.factory = new PGPObjectFactory(in, calculator);
    }

    public Object a() throws IOException {
        Object next = factory.nextObject();
        if (next instanceof PGPPublicKeyRing) {
            return new o_2((PGPPublicKeyRing) next);
        }
        if (next instanceof PGPSignatureList) {
            return new s_2((PGPSignatureList) next);
        }
        if (next instanceof PGPCompressedData) {
            return new b_2((PGPCompressedData) next);
        }
        if (next instanceof PGPMarker) {
            return new g_2((PGPMarker) next);
        }
        if (next instanceof PGPPadding) {
            return new m_2((PGPPadding) next);
        }
        return next;
    }
}
