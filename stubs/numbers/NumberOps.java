// Stands in for kotlin.ranges.RangesKt under the alias numbers.NumberOps; each member hands on to the real function of
// that name (or the one named beside it).
package numbers;

import kotlin.ranges.RangesKt;

public final class NumberOps {
    private NumberOps() {
    }

    /** coerceAtLeast */
    public static long atLeast(long value, long minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }
}
