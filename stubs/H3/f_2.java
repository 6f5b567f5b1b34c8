// Stands in for org.bouncycastle.crypto.digests.RIPEMD160Digest: s = reset, f = update, e = doFinal.
// j is the digest's word buffer, which callers allocate; the real digest keeps its own.
package H3;

import org.bouncycastle.crypto.digests.RIPEMD160Digest;

public final class f_2 extends RIPEMD160Digest {
    public int[] j;

    public void s() {
        reset();
    }

    public void f(int offset, byte[] input, int length) {
        update(input, offset, length);
    }

    public int e(int outOffset, byte[] out) {
        return doFinal(out, outOffset);
    }
}
