// Stands in for a KeePass XML reader's Times record under a humanized name: the entry's times, whether
// it expires, and its usage count.
package app.metadata;

import java.time.Instant;

public final class FileMetadata {
    public final Instant creationTime;
    public final Instant lastAccessTime;
    public final Instant lastModificationTime;
    public final Instant locationChanged;
    public final Instant expiryTime;
    public final boolean expires;
    public final int usageCount;

    public FileMetadata(Instant creationTime, Instant lastAccessTime, Instant lastModificationTime, Instant locationChanged, Instant expiryTime, boolean expires, int usageCount) {
        this.creationTime = creationTime;
        this.lastAccessTime = lastAccessTime;
        this.lastModificationTime = lastModificationTime;
        this.locationChanged = locationChanged;
        this.expiryTime = expiryTime;
        this.expires = expires;
        this.usageCount = usageCount;
    }
}
