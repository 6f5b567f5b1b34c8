// Stands in for the KDBX library's TimeData (the Times element of groups and entries).
package R1;

import java.time.Instant;

public final class q_2 {
    public final Instant creationTime;
    public final Instant lastAccessTime;
    public final Instant lastModificationTime;
    public final Instant locationChanged;
    public final Instant expiryTime;
    public final boolean expires;
    public final int usageCount;

    public q_2(Instant creationTime, Instant lastAccessTime, Instant lastModificationTime, Instant locationChanged,
               Instant expiryTime, boolean expires, int usageCount) {
        this.creationTime = creationTime;
        this.lastAccessTime = lastAccessTime;
        this.lastModificationTime = lastModificationTime;
        this.locationChanged = locationChanged;
        this.expiryTime = expiryTime;
        this.expires = expires;
        this.usageCount = usageCount;
    }
}
