/*
 * Pairs a named measurement with its unit and an optional target, and compares values by all four
 * fields.
 */
package app.vault2;

import kotlin.jvm.internal.Intrinsics;
import strutil.StringHashing;

public final class TrackerValue {

    public final Double target; public final String key, unit; public final double value;

    public TrackerValue(String key, double value, String unit, Double target) {
        // key and unit must be non-null. target may be null, and then it hashes as 0.
        Intrinsics.checkNotNullParameter(key, "key"); Intrinsics.checkNotNullParameter(unit, "unit");
        this.key = key; this.value = value; this.unit = unit; this.target = target;
    }

    public String toString() { return "TrackerValue(key=" + key + ", value=" + value + ", unit=" + unit + ", target=" + target + ")"; }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TrackerValue) {
                TrackerValue trackerValue = (TrackerValue)obj;
                // value uses Double.compare and target uses Double.equals, and both treat NaN as
                // equal to itself and 0.0 as distinct from -0.0.
                return Intrinsics.areEqual(key, trackerValue.key) && Double.compare(value, trackerValue.value) == 0 && Intrinsics.areEqual(unit, trackerValue.unit) && Intrinsics.areEqual(target, trackerValue.target);
            } else return false;
        } else return true;
    }

    public int hashCode() {
        return StringHashing.combine((Double.hashCode(value) + key.hashCode() * 31) * 31, 31, unit) + (target == null ? 0 : target.hashCode());
    }

}
