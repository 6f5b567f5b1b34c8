/*
 * Value object that records one recovery result in final fields: a timestamp, a version string,
 * two counts, a warnings list of type D2.c_2 and a drill flag. The first constructor stores
 * warnings as given. The second fills a new D2.c_2 from any Collection and stores its build()
 * result. equals compares the six stored fields. hashCode mixes those six plus a fixed true term,
 * and toString prints that fixed term as primaryAuthenticated.
 */
package app.vault2;

import kotlin.jvm.internal.Intrinsics;

public final class RecoveryReport {
    public final long createdAt;
    public final String backupAppVersion;
    public final int secureFilesAuthenticated;
    public final int totalEntries;
    public final D2.c_2 warnings;
    public final boolean recoveryDrill;

    public RecoveryReport(long createdAt, String backupAppVersion, int secureFilesAuthenticated, int totalEntries, D2.c_2 warnings, boolean recoveryDrill) {
        Intrinsics.checkNotNullParameter(backupAppVersion, "backupAppVersion");
        Intrinsics.checkNotNullParameter(warnings, "warnings");
        this.createdAt = createdAt;
        this.backupAppVersion = backupAppVersion;
        this.secureFilesAuthenticated = secureFilesAuthenticated;
        this.totalEntries = totalEntries;
        this.warnings = warnings;
        this.recoveryDrill = recoveryDrill;
    }

    // Kotlin callers hand a plain list (buildList); it is copied into the list type the fields use.
    public RecoveryReport(long createdAt, String backupAppVersion, int secureFilesAuthenticated, int totalEntries, java.util.Collection<?> warnings, boolean recoveryDrill) {
        Intrinsics.checkNotNullParameter(backupAppVersion, "backupAppVersion");
        // Unlike the first constructor, this one makes no checkNotNullParameter call on warnings;
        // the argument goes straight to addAll.
        D2.c_2<Object> list = new D2.c_2<>();
        list.addAll(warnings);
        this.createdAt = createdAt;
        this.backupAppVersion = backupAppVersion;
        this.secureFilesAuthenticated = secureFilesAuthenticated;
        this.totalEntries = totalEntries;
        this.warnings = list.build();
        this.recoveryDrill = recoveryDrill;
    }

    /**
     * The fixed true term in hashCode has no matching field, so equals needs only these six
     * comparisons, and reports it finds equal still hash alike.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RecoveryReport)) return false;
        RecoveryReport other = (RecoveryReport) obj;
        if (this.createdAt != other.createdAt) return false;
        if (!Intrinsics.areEqual(this.backupAppVersion, other.backupAppVersion)) return false;
        if (this.secureFilesAuthenticated != other.secureFilesAuthenticated) return false;
        if (this.totalEntries != other.totalEntries) return false;
        if (!Intrinsics.areEqual(this.warnings, other.warnings)) return false;
        if (this.recoveryDrill != other.recoveryDrill) return false;
        return true;
    }

    /**
     * hashCode dereferences backupAppVersion and warnings with no null test, so both must be
     * non-null. The constructor passes both to Intrinsics.checkNotNullParameter.
     */
    public int hashCode() {
        int hash = Long.hashCode(this.createdAt);
        hash = hash * 31 + this.backupAppVersion.hashCode();
        // primaryAuthenticated is always true
        hash = hash * 31 + Boolean.TRUE.hashCode();
        hash = hash * 31 + Integer.hashCode(this.secureFilesAuthenticated);
        hash = hash * 31 + Integer.hashCode(this.totalEntries);
        hash = hash * 31 + this.warnings.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two reports alike in every
        // field except recoveryDrill differ by exactly 6 in the final hash.
        hash = hash * 31 + Boolean.hashCode(this.recoveryDrill);
        return hash;
    }

    public String toString() {
        return "RecoveryReport(createdAt=" + this.createdAt + ", backupAppVersion=" + this.backupAppVersion + ", primaryAuthenticated=" + Boolean.TRUE + ", secureFilesAuthenticated=" + this.secureFilesAuthenticated + ", totalEntries=" + this.totalEntries + ", warnings=" + this.warnings + ", recoveryDrill=" + this.recoveryDrill + ")";
    }
}
