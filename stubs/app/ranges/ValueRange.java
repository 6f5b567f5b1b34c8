// Stands in for kotlin.ranges.ClosedFloatingPointRange<Float> under the alias app.ranges.ValueRange;
// it is that interface (V2.a, the float range stand-in, implements it).
package app.ranges;

import kotlin.ranges.ClosedFloatingPointRange;

public interface ValueRange extends ClosedFloatingPointRange<Float> {
}
