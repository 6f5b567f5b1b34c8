// Stands in for the private Block class of org.bouncycastle.crypto.generators.Argon2BytesGenerator
// (128 64-bit words), which the project's inlined Argon2 code works on directly.
package argon2;

import org.bouncycastle.util.Pack;

public final class Argon2Block {
    public final long[] data = new long[128];

    public Argon2Block(int unused) {
    }

    /** Block.fromBytes: 1024 little-endian bytes. */
    public void loadFrom(byte[] input) {
        for (int i = 0; i < 128; i++) {
            data[i] = Pack.littleEndianToLong(input, i * 8);
        }
    }

    /** Block.xor: this = x XOR y. */
    public void compress(Argon2Block x, Argon2Block y) {
        long[] a = x.data, b = y.data;
        for (int i = 0; i < 128; i++) {
            data[i] = a[i] ^ b[i];
        }
    }
}
