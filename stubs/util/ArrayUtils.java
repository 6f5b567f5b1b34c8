// Stands in for kotlin.collections.ArraysKt under the alias util.ArrayUtils; hands on to asList.
package util;

import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> asList(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
