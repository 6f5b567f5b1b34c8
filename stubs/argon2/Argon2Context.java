// Stands in for the memory layout and the static hashing helpers of
// org.bouncycastle.crypto.generators.Argon2BytesGenerator (initialize, addByteString, hash),
// which the project's inlined Argon2 code calls. Hashing hands on to BouncyCastle's Blake2bDigest.
package argon2;

import org.bouncycastle.crypto.digests.Blake2bDigest;
import org.bouncycastle.util.Pack;

public final class Argon2Context {
    private static final int SYNC_POINTS = 4;

    public final int lanes;
    public final int passes;
    public final int segmentLength;
    public final int laneLength;
    public final Argon2Block[] blocks;

    public Argon2Context(Argon2Type type, Argon2Version version, byte[] password, byte[] salt, byte[] secret,
                         int iterations, int parallelism, int memoryKiB) {
        if (parallelism < 1 || iterations < 1) {
            throw new IllegalStateException("Argon2 lanes and iterations must be at least 1");
        }
        this.lanes = parallelism;
        this.passes = iterations;
        // At least 2 blocks per segment; the block count is rounded down to a multiple of 4 * lanes.
        int memoryBlocks = memoryKiB;
        if (memoryBlocks < 2 * SYNC_POINTS * lanes) {
            memoryBlocks = 2 * SYNC_POINTS * lanes;
        }
        this.segmentLength = memoryBlocks / (lanes * SYNC_POINTS);
        this.laneLength = segmentLength * SYNC_POINTS;
        this.blocks = new Argon2Block[segmentLength * lanes * SYNC_POINTS];
        for (int i = 0; i < blocks.length; i++) {
            blocks[i] = new Argon2Block(0);
        }
    }

    /** addByteString: the length as a little-endian int, then the bytes; null counts as empty. */
    public static void absorbField(byte[] tmp, Blake2bState hasher, byte[] octets) {
        if (octets == null) {
            hasher.digest.update(new byte[4], 0, 4);
            return;
        }
        Pack.intToLittleEndian(octets.length, tmp, 0);
        hasher.digest.update(tmp, 0, 4);
        hasher.digest.update(octets, 0, octets.length);
    }

    /** The variable-length hash H' of Argon2 over all of input, into out[outOff, outOff + outLen). */
    public static void blake2bLong(int outOff, int outLen, byte[] input, byte[] out) {
        byte[] outLenBytes = Pack.intToLittleEndian(outLen);
        if (outLen <= 64) {
            Blake2bDigest blake = new Blake2bDigest(outLen * 8);
            blake.update(outLenBytes, 0, 4);
            blake.update(input, 0, input.length);
            blake.doFinal(out, outOff);
            return;
        }
        Blake2bDigest digest = new Blake2bDigest(512);
        byte[] buffer = new byte[64];
        digest.update(outLenBytes, 0, 4);
        digest.update(input, 0, input.length);
        digest.doFinal(buffer, 0);
        int outPos = outOff;
        System.arraycopy(buffer, 0, out, outPos, 32);
        outPos += 32;
        int r = ((outLen + 31) / 32) - 2;
        for (int i = 2; i <= r; i++, outPos += 32) {
            digest.update(buffer, 0, buffer.length);
            digest.doFinal(buffer, 0);
            System.arraycopy(buffer, 0, out, outPos, 32);
        }
        int lastLength = outLen - 32 * r;
        digest = new Blake2bDigest(lastLength * 8);
        digest.update(buffer, 0, buffer.length);
        digest.doFinal(out, outPos);
    }
}
