// Stands in for the KDBX library's KdfParameters.Aes: the AES-KDF seed key and the round count.
package params;

import i3.b_2;

public final class AesKdfParams extends KdfParameters {
    public final b_2 key;
    public final long rounds;

    public AesKdfParams(long rounds, b_2 key) {
        this.rounds = rounds;
        this.key = key;
    }
}
