// Stands in for an R8-merged class. new j0_2(13, 0) is the OpenPGP content verifier provider
// (org.bouncycastle.openpgp.operator.bc.BcPGPContentVerifierBuilderProvider, handed on to; N()
// readies it). The d and c fields are YubiKit's NFC manager state (the reader executor and the NFC
// dispatcher holding the NfcAdapter).
package A;

import org.bouncycastle.openpgp.PGPException;
import org.bouncycastle.openpgp.operator.PGPContentVerifierBuilder;
import org.bouncycastle.openpgp.operator.PGPContentVerifierBuilderProvider;
import org.bouncycastle.openpgp.operator.bc.BcPGPContentVerifierBuilderProvider;

public final class j0_2 implements PGPContentVerifierBuilderProvider {
    public final int kind;
    public Object c;
    public Object d;
    private BcPGPContentVerifierBuilderProvider verifiers;

    public j0_2(int kind, byte unused) {
        this.kind = kind;
    }

    public j0_2(Object dispatcher) {
        this.kind = 0;
        this.c = dispatcher;
    }

    public void N() {
        if (verifiers == null) {
            verifiers = new BcPGPContentVerifierBuilderProvider();
        }
    }

    @Override
    public PGPContentVerifierBuilder get(int keyAlgorithm, int hashAlgorithm) throws PGPException {
        N();
        return verifiers.get(keyAlgorithm, hashAlgorithm);
    }
}
