// Stands in for the R8-merged holder S2.a under the alias app.common.ResultUtils: the app's tag
// clean-up (S2.a.e0) and RangesKt.coerceAtLeast(long), handing on to S2.a.
package app.common;

import java.util.ArrayList;
import java.util.List;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static ArrayList<String> toArrayList(List<String> tags) {
        return S2.a.e0(tags);
    }

    public static long coerceAtLeast(long value, long minimum) {
        return S2.a.v(value, minimum);
    }
}
