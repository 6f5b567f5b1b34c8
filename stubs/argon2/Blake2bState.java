// Stands in for org.bouncycastle.crypto.digests.Blake2bDigest as the Argon2 code calls it:
// absorb = update from offset 0, squeeze = doFinal. Hands on to the real digest.
package argon2;

import org.bouncycastle.crypto.digests.Blake2bDigest;

public final class Blake2bState {
    public final Blake2bDigest digest;

    public Blake2bState(int digestBits) {
        this.digest = new Blake2bDigest(digestBits);
    }

    public void absorb(int length, byte[] input) {
        digest.update(input, 0, length);
    }

    public void squeeze(int outOffset, byte[] out) {
        digest.doFinal(out, outOffset);
    }
}
