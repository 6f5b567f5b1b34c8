// Stands in for org.bouncycastle.crypto.digests.Blake3Digest (32-byte output): update and finish
// (doFinal with an output length) with the offsets first as callers pass them.
package app.crypto;

import org.bouncycastle.crypto.digests.Blake3Digest;

public final class Blake3Hasher extends Blake3Digest {
    public final int outputLength = 32;

    public Blake3Hasher() {
        super(256);
    }

    public void update(int offset, byte[] input, int length) {
        update(input, offset, length);
    }

    public int finish(int outOffset, byte[] out, int length) {
        return doFinal(out, outOffset, length);
    }
}
