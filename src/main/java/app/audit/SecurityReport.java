/*
 * Summarizes a scan: the issues found, the dependencies, how many entries were scanned, and a
 * score derived once from the issues' kinds. Only issues, dependencies and scannedEntries take
 * part in equals, hashCode and toString, so score is not part of equality.
 */
package app.audit;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityReport {
    public final List issues;
    public final List dependencies;
    public final int scannedEntries;
    public final int score;

    public SecurityReport(List issues, List dependencies, int scannedEntries) {
        this.issues = issues;
        this.dependencies = dependencies;
        this.scannedEntries = scannedEntries;
        // Iterating here throws if issues is null. score is fixed at this point, so later changes
        // to the list do not update it.
        Iterator it = issues.iterator();
        // Each issue adds QrPayloadParser.codeLength(kind) to the penalty. With no issues, S2.a.z
        // receives 100, 0 and 100. Example: penalties of 20 and 15 pass 65 instead.
        int penalty = 0;
        while (it.hasNext()) {
            penalty += QrPayloadParser.codeLength(((SecurityIssue) it.next()).kind);
        }
        this.score = S2.a.z(100 - penalty, 0, 100);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecurityReport)) {
            return false;
        }
        SecurityReport securityReport = (SecurityReport) obj;
        return Intrinsics.areEqual(this.issues, securityReport.issues) && Intrinsics.areEqual(this.dependencies, securityReport.dependencies) && this.scannedEntries == securityReport.scannedEntries;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.scannedEntries) + n0.F_2.d(this.dependencies, this.issues.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "SecurityReport(issues=" + this.issues + ", dependencies=" + this.dependencies + ", scannedEntries=" + this.scannedEntries + ")";
    }
}
