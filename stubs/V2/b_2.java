// Stands in for kotlin.ranges.IntRange under its minified name; hands on to the real IntRange.
package V2;

import kotlin.ranges.IntRange;

public final class b_2 extends d_2 {
    public b_2(int first, int last) {
        super(new IntRange(first, last));
    }
}
