/*
 * One recovery scenario: its id, a RecoveryStatus, and two lists, evidence and missing. equals and
 * hashCode cover all four fields.
 */
package app.audit;

import java.util.ArrayList;

public final class RecoveryScenario {
    public final String id;
    public final RecoveryStatus status;
    public final ArrayList evidence;
    public final ArrayList missing;

    public RecoveryScenario(String id, RecoveryStatus status, ArrayList evidence, ArrayList missing) {
        this.id = id;
        this.status = status;
        this.evidence = evidence;
        // Both lists are stored as passed and compared element by element in order, so the same
        // items in another order make two scenarios unequal.
        this.missing = missing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecoveryScenario)) {
            return false;
        }
        RecoveryScenario recoveryScenario = (RecoveryScenario) obj;
        return this.id.equals(recoveryScenario.id) && this.status == recoveryScenario.status && this.evidence.equals(recoveryScenario.evidence) && this.missing.equals(recoveryScenario.missing);
    }

    @Override
    public final int hashCode() {
        // No field is null-checked, and a null id, status or list makes hashCode throw.
        return this.missing.hashCode() + ((this.evidence.hashCode() + ((this.status.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "RecoveryScenario(id=" + this.id + ", status=" + this.status + ", evidence=" + this.evidence + ", missing=" + this.missing + ")";
    }
}
