// Stands in for kotlin.collections.ArraysKt under the alias collections.ArrayOps; each member hands on to the real function of
// that name (or the one named beside it).
package collections;

import kotlin.collections.ArraysKt;
import kotlin.ranges.IntRange;

public final class ArrayOps {
    private ArrayOps() {
    }

    /** ArraysKt.indices */
    public static V2.b_2 indices(int[] array) {
        return new V2.b_2(0, array.length - 1);
    }
}
