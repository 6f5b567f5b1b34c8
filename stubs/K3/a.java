// Stands in for org.bouncycastle.crypto.generators.Argon2BytesGenerator (e = init, c = generateBytes)
// and hands on to it.
package K3;

import org.bouncycastle.crypto.generators.Argon2BytesGenerator;

public final class a {
    private final Argon2BytesGenerator generator = new Argon2BytesGenerator();

    public void e(M3.a parameters) {
        generator.init(parameters.parameters);
    }

    public int c(byte[] password, byte[] out) {
        return generator.generateBytes(password, out);
    }
}
