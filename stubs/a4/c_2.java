// Stands in for an R8 holder of Ed25519 key helpers (org.bouncycastle.crypto.params):
// g = the private key from its seed, f = its public key encoded into out.
package a4;

public final class c_2 {
    private c_2() {
    }

    public static A0.M0_2 g(byte[] seed) {
        return new A0.M0_2(seed);
    }

    public static void f(A0.M0_2 privateKey, byte[] out) {
        privateKey.key.generatePublicKey().encode(out, 0);
    }
}
