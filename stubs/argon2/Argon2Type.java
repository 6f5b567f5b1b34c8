// Stands in for the Argon2 type constants of org.bouncycastle.crypto.params.Argon2Parameters
// (ARGON2_d/i/id); value is the number BouncyCastle hashes into the Argon2 header.
package argon2;

import org.bouncycastle.crypto.params.Argon2Parameters;

public enum Argon2Type {
    Argon2d(Argon2Parameters.ARGON2_d),
    Argon2i(Argon2Parameters.ARGON2_i),
    Argon2id(Argon2Parameters.ARGON2_id);

    public final int value;

    Argon2Type(int value) {
        this.value = value;
    }
}
