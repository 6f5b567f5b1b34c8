// Stands in for org.bouncycastle.crypto.params.Argon2Parameters built from a salt alone: the
// BouncyCastle builder's defaults for everything else.
package M3;

import org.bouncycastle.crypto.params.Argon2Parameters;

public final class a {
    public final Argon2Parameters parameters;

    public a(byte[] salt) {
        this.parameters = new Argon2Parameters.Builder().withSalt(salt).build();
    }
}
