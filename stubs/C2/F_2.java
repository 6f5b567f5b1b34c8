// Stands in for kotlin.collections.MapsKt under its minified name and member names; each member
// hands on to the real MapsKt function named beside it (B2.h_2 pairs become real kotlin.Pair).
package C2;

import java.util.ArrayList;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class F_2 {
    private F_2() {
    }

    /** mapCapacity */
    public static int T(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf(vararg pairs) */
    public static Object U(B2.h_2... pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return MapsKt.mapOf(real);
    }

    /** toMap(Iterable of pairs) */
    public static Map W(Iterable pairs) {
        ArrayList<Pair<Object, Object>> real = new ArrayList<>();
        for (Object pair : pairs) {
            real.add(((B2.h_2) pair).toPair());
        }
        return MapsKt.toMap(real);
    }

    /** toMap(Map) */
    public static Map X(Map map) {
        return MapsKt.toMap(map);
    }
}
