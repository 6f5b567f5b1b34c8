// Stands in for kotlin.collections.EmptyList under its minified name; E is the real empty list.
package C2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class y_2 {
    public static final List E = CollectionsKt.emptyList();

    private y_2() {
    }
}
