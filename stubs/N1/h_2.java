// Stands in for the KDBX library's key derivation descriptor (the KDF named in the KDBX header):
// the KDF's UUID.
package N1;

import java.util.UUID;

public final class h_2 {
    public final UUID kdfId;

    public h_2(UUID kdfId) {
        this.kdfId = kdfId;
    }
}
