// Stands in for kotlin.collections.EmptyMap under its minified name; E is its one instance, an
// empty read-only map.
package C2;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class z_2 extends AbstractMap implements java.io.Serializable {
    public static final z_2 E = new z_2();

    private z_2() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
