// Stands in for the KDBX library's KdfParameters.Argon2. The byte fields go into the Argon2 hash in
// this order after the password: password = salt (KDBX "S"), salt = secret key ("K", optional),
// secret = associated data ("A", optional).
package params;

import i3.b_2;

public final class Argon2Params extends KdfParameters {
    public enum Variant { Argon2d, Argon2id }

    public final Variant type;
    public final int versionNumber;
    public final b_2 password;
    public final b_2 salt;
    public final b_2 secret;
    public final long iterations;
    public final long memoryBytes;
    public final int parallelism;

    public Argon2Params(Variant type, int versionNumber, b_2 password, b_2 salt, b_2 secret, long iterations,
                        long memoryBytes, int parallelism) {
        this.type = type;
        this.versionNumber = versionNumber;
        this.password = password;
        this.salt = salt;
        this.secret = secret;
        this.iterations = iterations;
        this.memoryBytes = memoryBytes;
        this.parallelism = parallelism;
    }
}
