// Stands in for the KDBX library's DeletedObject(uuid, deletionTime).
package R1;

import java.time.Instant;
import java.util.UUID;

public final class h_2 {
    public final UUID a;
    public final Instant b;

    public h_2(UUID uuid, Instant deletionTime) {
        this.a = uuid;
        this.b = deletionTime;
    }
}
