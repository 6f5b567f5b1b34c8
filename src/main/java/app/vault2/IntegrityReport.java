/*
 * Carries the counts and flags of one VaultStore integrity check, set once in the constructor and
 * read as public final fields.
 */
package app.vault2;

import java.util.List;

/** Result of VaultStore.checkIntegrity: counts of what was missing and repaired, issues capped at 200. */
public final class IntegrityReport {
    public final int total;
    /**
     * VaultFile.repairReport passes this as its first count and total minus this as its second, so
     * total 10 and unchanged 7 give 3.
     */
    public final int unchanged;
    public final int missingContent;
    public final int missingImages;
    public final int missingRevisions;
    public final boolean activityReset;
    public final boolean recovered;
    public final List issues;

    public IntegrityReport(int total, int unchanged, int missingContent, int missingImages, int missingRevisions,
            boolean activityReset, boolean recovered, List issues) {
        this.total = total;
        this.unchanged = unchanged;
        this.missingContent = missingContent;
        this.missingImages = missingImages;
        this.missingRevisions = missingRevisions;
        this.activityReset = activityReset;
        this.recovered = recovered;
        this.issues = issues;
    }
}
