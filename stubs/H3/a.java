// Stands in for org.bouncycastle.crypto.digests.Blake2bDigest(bits): f = update, e = doFinal, with
// the offsets first as callers pass them.
package H3;

import org.bouncycastle.crypto.digests.Blake2bDigest;

public final class a extends Blake2bDigest {
    public a(int digestBits) {
        super(digestBits);
    }

    public void f(int offset, byte[] input, int length) {
        update(input, offset, length);
    }

    public int e(int outOffset, byte[] out) {
        return doFinal(out, outOffset);
    }
}
