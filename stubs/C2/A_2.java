// Stands in for kotlin.collections.EmptySet under its minified name; E is the real empty set.
package C2;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class A_2 {
    public static final Set E = SetsKt.emptySet();

    private A_2() {
    }
}
