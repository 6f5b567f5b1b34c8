// Stands in for the private FillBlock class of org.bouncycastle.crypto.generators.Argon2BytesGenerator:
// its scratch blocks (R = scratchA, Z = scratchB) and applyBlake, the BLAKE2b-based permutation of Z,
// written as BouncyCastle has it.
package argon2;

public final class EmojiConfig {
    public Object scratchA;
    public Object scratchB;
    public Object addressBlock;
    public Object inputBlock;

    public EmojiConfig(int unused) {
    }

    /** applyBlake on scratchB: eight row rounds, then eight column rounds. */
    public void permute() {
        long[] v = ((Argon2Block) scratchB).data;
        for (int i = 0; i < 8; i++) {
            int i16 = 16 * i;
            round(v, i16, i16 + 1, i16 + 2, i16 + 3, i16 + 4, i16 + 5, i16 + 6, i16 + 7,
                    i16 + 8, i16 + 9, i16 + 10, i16 + 11, i16 + 12, i16 + 13, i16 + 14, i16 + 15);
        }
        for (int i = 0; i < 8; i++) {
            int i2 = 2 * i;
            round(v, i2, i2 + 1, i2 + 16, i2 + 17, i2 + 32, i2 + 33, i2 + 48, i2 + 49,
                    i2 + 64, i2 + 65, i2 + 80, i2 + 81, i2 + 96, i2 + 97, i2 + 112, i2 + 113);
        }
    }

    private static void round(long[] v, int v0, int v1, int v2, int v3, int v4, int v5, int v6, int v7,
                              int v8, int v9, int v10, int v11, int v12, int v13, int v14, int v15) {
        f(v, v0, v4, v8, v12);
        f(v, v1, v5, v9, v13);
        f(v, v2, v6, v10, v14);
        f(v, v3, v7, v11, v15);
        f(v, v0, v5, v10, v15);
        f(v, v1, v6, v11, v12);
        f(v, v2, v7, v8, v13);
        f(v, v3, v4, v9, v14);
    }

    private static void f(long[] v, int a, int b, int c, int d) {
        quarterRound(v, a, b, d, 32);
        quarterRound(v, c, d, b, 24);
        quarterRound(v, a, b, d, 16);
        quarterRound(v, c, d, b, 63);
    }

    private static void quarterRound(long[] v, int x, int y, int z, int s) {
        long a = v[x], b = v[y], c = v[z];
        a += b + 2 * (a & 0xFFFFFFFFL) * (b & 0xFFFFFFFFL);
        c = Long.rotateRight(c ^ a, s);
        v[x] = a;
        v[z] = c;
    }
}
