/*
 * Immutable report holding a generation time, an int score, a list of scenarios and a limitations
 * value of type D2.c_2. The score is stored as given, not computed from the scenarios. equals
 * compares all four fields, and hashCode and toString read all of them as well.
 */
package app.audit;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * scenarios is compared and hashed through its own methods, so a null list makes equals and
 * hashCode throw NullPointerException. Only limitations goes through Intrinsics.checkNotNullParameter in the constructor.
 */
public final class RecoveryTwinReport {
    public final long generatedAt;
    public final int score;
    public final List scenarios;
    public final D2.c_2 limitations;

    public RecoveryTwinReport(long generatedAt, int score, List scenarios, D2.c_2 limitations) {
        Intrinsics.checkNotNullParameter(limitations, "limitations");
        this.generatedAt = generatedAt;
        this.score = score;
        this.scenarios = scenarios;
        this.limitations = limitations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecoveryTwinReport)) {
            return false;
        }
        RecoveryTwinReport recoveryTwinReport = (RecoveryTwinReport) obj;
        // The primitive comparisons come first, so reports with a different generatedAt or score
        // never reach the list comparison.
        return this.generatedAt == recoveryTwinReport.generatedAt && this.score == recoveryTwinReport.score && this.scenarios.equals(recoveryTwinReport.scenarios) && Intrinsics.areEqual(this.limitations, recoveryTwinReport.limitations);
    }

    @Override
    public final int hashCode() {
        // limitations.hashCode() cannot meet a null limitations value, because the constructor
        // rejects null.
        return this.limitations.hashCode() + n0.F_2.d(this.scenarios, r.i_2.a(this.score, Long.hashCode(this.generatedAt) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "RecoveryTwinReport(generatedAt=" + this.generatedAt + ", score=" + this.score + ", scenarios=" + this.scenarios + ", limitations=" + this.limitations + ")";
    }
}
