// Stands in for the Argon2 version constants of org.bouncycastle.crypto.params.Argon2Parameters
// (ARGON2_VERSION_10/13).
package argon2;

import org.bouncycastle.crypto.params.Argon2Parameters;

public enum Argon2Version {
    Ver10(Argon2Parameters.ARGON2_VERSION_10),
    Ver13(Argon2Parameters.ARGON2_VERSION_13);

    public final int value;

    Argon2Version(int value) {
        this.value = value;
    }
}
