// Stands in for an R8 class of two things: new g_2(1, 0) is the OpenPGP key fingerprint
// calculator (org.bouncycastle.openpgp.operator.bc.BcKeyFingerprintCalculator, handed on to),
// static h(bytes) is okio's ByteString.of.
package e1;

import org.bouncycastle.bcpg.PublicKeyPacket;
import org.bouncycastle.openpgp.PGPException;
import org.bouncycastle.openpgp.operator.KeyFingerPrintCalculator;
import org.bouncycastle.openpgp.operator.bc.BcKeyFingerprintCalculator;

public final class g_2 implements KeyFingerPrintCalculator {
    private final BcKeyFingerprintCalculator calculator = new BcKeyFingerprintCalculator();

    public g_2(int kind, byte unused) {
    }

    @Override
    public byte[] calculateFingerprint(PublicKeyPacket publicPk) throws PGPException {
        return calculator.calculateFingerprint(publicPk);
    }

    public static i3.b_2 h(byte[] data) {
        return i3.b_2.of(data);
    }
}
