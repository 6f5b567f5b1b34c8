// Stands in for the KDBX library's outer encryption descriptor (the cipher named in the KDBX
// header): the cipher's UUID.
package N1;

import java.util.UUID;

public final class a {
    public final UUID cipherId;

    public a(UUID cipherId) {
        this.cipherId = cipherId;
    }
}
