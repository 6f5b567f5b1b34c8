// Stands in for the KDBX library's CustomIcon(data, name, lastModified).
package R1;

import java.time.Instant;

public final class f_2 {
    public final byte[] data;
    public final String name;
    public final Instant lastModified;

    public f_2(byte[] data, String name, Instant lastModified) {
        this.data = data;
        this.name = name;
        this.lastModified = lastModified;
    }
}
