// Stands in for org.bouncycastle.openpgp.PGPSignature: b = its signature packet's fields,
// c = init(verifier provider, key), d = update, e = verify.
package d4;

import org.bouncycastle.openpgp.PGPException;
import org.bouncycastle.openpgp.PGPSignature;
import org.bouncycastle.openpgp.operator.PGPContentVerifierBuilderProvider;

public final class r_2 {
    public final PGPSignature signature;
    public final D3.F_2 b;

    public r_2(PGPSignature signature) {
        this.signature = signature;
        this.b = new D3.F_2(signature.getKeyID(), signature.getHashAlgorithm(), signature.getKeyAlgorithm());
    }

    public void c(PGPContentVerifierBuilderProvider provider, n_2 key) throws PGPException {
        signature.init(provider, key.key);
    }

    public void d(byte[] data) {
        signature.update(data);
    }

    public boolean e() throws PGPException {
        return signature.verify();
    }
}
