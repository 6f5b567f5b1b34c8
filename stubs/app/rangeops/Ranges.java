// Stands in for kotlin.ranges.RangesKt under the alias app.rangeops.Ranges; hands on to the real
// coerceIn(value, range).
package app.rangeops;

import kotlin.ranges.RangesKt;

public final class Ranges {
    private Ranges() {
    }

    public static Number coerceIn(float value, app.ranges.ValueRange range) {
        return RangesKt.coerceIn(Float.valueOf(value), (kotlin.ranges.ClosedFloatingPointRange<Float>) range);
    }
}
