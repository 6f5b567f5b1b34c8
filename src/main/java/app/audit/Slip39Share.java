/*
 * Holds the nine header values of one share as an immutable value object. The constructor stores
 * each argument as given with no range checks, and equals, hashCode and toString each cover all
 * nine fields.
 */
package app.audit;

import hashing.BoolHashes;
import numbers.IntHashes;

public final class Slip39Share {
    /**
     * The fields are public and final, so callers read them directly and a share cannot change
     * after construction.
     */
    public final boolean extendable;
    public final int groupCount;
    public final int groupIndex;
    public final int groupThreshold;
    public final int identifier;
    public final int iterationExponent;
    public final int memberIndex;
    public final int memberThreshold;
    public final int wordCount;

    /**
     * Equals, hashCode and toString follow this parameter order, not the alphabetical order of the
     * field declarations.
     */
    public Slip39Share(int identifier, boolean extendable, int iterationExponent, int groupIndex, int groupThreshold, int groupCount, int memberIndex, int memberThreshold, int wordCount) {
        this.identifier = identifier;
        this.extendable = extendable;
        this.iterationExponent = iterationExponent;
        this.groupIndex = groupIndex;
        this.groupThreshold = groupThreshold;
        this.groupCount = groupCount;
        this.memberIndex = memberIndex;
        this.memberThreshold = memberThreshold;
        this.wordCount = wordCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Slip39Share)) {
            return false;
        }
        Slip39Share slip39Share = (Slip39Share) obj;
        if (this.identifier != slip39Share.identifier) {
            return false;
        }
        if (this.extendable != slip39Share.extendable) {
            return false;
        }
        if (this.iterationExponent != slip39Share.iterationExponent) {
            return false;
        }
        if (this.groupIndex != slip39Share.groupIndex) {
            return false;
        }
        if (this.groupThreshold != slip39Share.groupThreshold) {
            return false;
        }
        if (this.groupCount != slip39Share.groupCount) {
            return false;
        }
        if (this.memberIndex != slip39Share.memberIndex) {
            return false;
        }
        if (this.memberThreshold != slip39Share.memberThreshold) {
            return false;
        }
        return this.wordCount == slip39Share.wordCount;
    }

    @Override
    public final int hashCode() {
        // Starts from identifier's hash times 31, folds in extendable and then each following int
        // field through the combine helpers with factor 31, and adds wordCount's hash last. It
        // reads the same nine fields as equals, so equal shares hash equally.
        return Integer.hashCode(this.wordCount) + IntHashes.combine(this.memberThreshold, IntHashes.combine(this.memberIndex, IntHashes.combine(this.groupCount, IntHashes.combine(this.groupThreshold, IntHashes.combine(this.groupIndex, IntHashes.combine(this.iterationExponent, BoolHashes.combine(Integer.hashCode(this.identifier) * 31, 31, this.extendable), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Produces text such as Slip39Share(identifier=7, extendable=false, ..., wordCount=20).
        StringBuilder sb = new StringBuilder("Slip39Share(identifier=");
        sb.append(this.identifier);
        sb.append(", extendable=");
        sb.append(this.extendable);
        sb.append(", iterationExponent=");
        sb.append(this.iterationExponent);
        sb.append(", groupIndex=");
        sb.append(this.groupIndex);
        sb.append(", groupThreshold=");
        sb.append(this.groupThreshold);
        sb.append(", groupCount=");
        sb.append(this.groupCount);
        sb.append(", memberIndex=");
        sb.append(this.memberIndex);
        sb.append(", memberThreshold=");
        sb.append(this.memberThreshold);
        sb.append(", wordCount=");
        sb.append(this.wordCount);
        sb.append(")");
        return sb.toString();
    }
}
