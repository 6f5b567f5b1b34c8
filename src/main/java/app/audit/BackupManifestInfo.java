/*
 * Immutable record of one backup's manifest: when it was created, which app version wrote it, the
 * bundle size, its sha256 text and a signature scope string. equals compares all five fields, and
 * hashCode and toString read all of them too.
 */
package app.audit;

import kotlin.jvm.internal.Intrinsics;

public final class BackupManifestInfo {
    public final long createdAt;
    public final String appVersion;
    /**
     * Held as an int, so a size above Integer.MAX_VALUE cannot be represented here.
     */
    public final int bundleBytes;
    public final String sha256;
    public final String signatureScope;

    public BackupManifestInfo(long createdAt, String appVersion, int bundleBytes, String sha256, String signatureScope) {
        this.createdAt = createdAt;
        this.appVersion = appVersion;
        this.bundleBytes = bundleBytes;
        this.sha256 = sha256;
        this.signatureScope = signatureScope;
    }

    /** The app version that wrote the backup (what the recovery report shows). */
    public final String getVersion() {
        return this.appVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackupManifestInfo)) {
            return false;
        }
        BackupManifestInfo backupManifestInfo = (BackupManifestInfo) obj;
        // The primitives createdAt and bundleBytes compare by value. The three strings go through
        // Intrinsics.areEqual, where two nulls count as equal.
        return this.createdAt == backupManifestInfo.createdAt && Intrinsics.areEqual(this.appVersion, backupManifestInfo.appVersion) && this.bundleBytes == backupManifestInfo.bundleBytes && Intrinsics.areEqual(this.sha256, backupManifestInfo.sha256) && Intrinsics.areEqual(this.signatureScope, backupManifestInfo.signatureScope);
    }

    @Override
    public final int hashCode() {
        // signatureScope.hashCode() is called directly, so a null signatureScope makes hashCode
        // throw even though equals accepts it.
        return this.signatureScope.hashCode() + A.h_2.c(r.i_2.a(this.bundleBytes, A.h_2.c(Long.hashCode(this.createdAt) * 31, 31, this.appVersion), 31), 31, this.sha256);
    }

    @Override
    public final String toString() {
        return "BackupManifestInfo(createdAt=" + this.createdAt + ", appVersion=" + this.appVersion + ", bundleBytes=" + this.bundleBytes + ", sha256=" + this.sha256 + ", signatureScope=" + this.signatureScope + ")";
    }
}
