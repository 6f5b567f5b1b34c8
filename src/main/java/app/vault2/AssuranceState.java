/*
 * Pairs a schema number with a list of guardian profiles and a recovery evidence record.
 * copy$default keeps or replaces either of the last two. Equality and hashing cover all three
 * fields.
 */
package app.vault2;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashSteps;
import java.util.List;

public final class AssuranceState {

    public final List guardianProfiles; public final RecoveryEvidence recoveryEvidence; public final int schema;

    public AssuranceState(int schema, List guardianProfiles, RecoveryEvidence recoveryEvidence) {
        // The profile list and the evidence must both be non-null, and schema has no range check.
        Intrinsics.checkNotNullParameter(guardianProfiles, "guardianProfiles"); Intrinsics.checkNotNullParameter(recoveryEvidence, "recoveryEvidence");
        this.schema = schema; this.guardianProfiles = guardianProfiles; this.recoveryEvidence = recoveryEvidence;
    }

    /** Copies the state; bit 2 of {@code mask} keeps the profiles, bit 4 the evidence. */
    public static AssuranceState copy$default(AssuranceState assuranceState, List guardianProfiles, RecoveryEvidence recoveryEvidence, int mask) {
        if ((mask & 2) != 0) {
            guardianProfiles = assuranceState.guardianProfiles;
        }
        if ((mask & 4) != 0) {
            recoveryEvidence = assuranceState.recoveryEvidence;
        }
        // Schema never comes from an argument, so every copy keeps the source's schema. For
        // example, mask 6 returns a state equal to the source whatever list and evidence are
        // passed.
        return new AssuranceState(assuranceState.schema, guardianProfiles, recoveryEvidence);
    }

    public String toString() { return "AssuranceState(schema=" + schema + ", guardianProfiles=" + guardianProfiles + ", recoveryEvidence=" + recoveryEvidence + ")"; }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AssuranceState) {
                AssuranceState assuranceState = (AssuranceState)obj;
                return schema == assuranceState.schema && Intrinsics.areEqual(guardianProfiles, assuranceState.guardianProfiles) && Intrinsics.areEqual(recoveryEvidence, assuranceState.recoveryEvidence);
            } else return false;
        } else return true;
    }

    /**
     * Adds the evidence hash to the profile list combined, through HashSteps.addObject, with
     * schema's hash times 31.
     */
    public int hashCode() { return recoveryEvidence.hashCode() + HashSteps.addObject(guardianProfiles, Integer.hashCode(schema) * 31, 31); }

}
