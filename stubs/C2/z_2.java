// Stands in for kotlin.collections.EmptyMap under its minified name; E is the real empty map.
package C2;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class z_2 {
    public static final Map E = MapsKt.emptyMap();

    private z_2() {
    }
}
