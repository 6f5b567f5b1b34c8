/*
 * Immutable pair of a signature list and an int message offset. equals and hashCode use both, and
 * the signatures compare element by element in list order.
 */
package app.audit;

import java.util.ArrayList;

public final class Envelope {
    public final ArrayList signatures;
    public final int messageOffset;

    public Envelope(int messageOffset, ArrayList signatures) {
        // The list reference is stored as passed, so later changes to that list change the results
        // of equals and hashCode.
        this.signatures = signatures;
        this.messageOffset = messageOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Envelope)) {
            return false;
        }
        Envelope envelope = (Envelope) obj;
        return this.signatures.equals(envelope.signatures) && this.messageOffset == envelope.messageOffset;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.messageOffset) + (this.signatures.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Envelope(signatures=" + this.signatures + ", messageOffset=" + this.messageOffset + ")";
    }
}
