// Stands in for org.bouncycastle.bcpg.SignaturePacket's fields: I = issuer key ID, J = hash
// algorithm, K = public key algorithm (OpenPGP algorithm numbers).
package D3;

public final class F_2 {
    public final long I;
    public final int J;
    public final int K;

    public F_2(long keyId, int hashAlgorithm, int keyAlgorithm) {
        this.I = keyId;
        this.J = hashAlgorithm;
        this.K = keyAlgorithm;
    }
}
