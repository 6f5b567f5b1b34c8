// Stands in for org.bouncycastle.crypto.ec.CustomNamedCurves: a_2 = its name-to-curve table
// (lower-case names), read through getByNameLazy.
package I3;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.bouncycastle.asn1.x9.X9ECParametersHolder;
import org.bouncycastle.crypto.ec.CustomNamedCurves;

public final class b_2 {
    public static final Map<String, C3.e_2> a_2 = new AbstractMap<String, C3.e_2>() {
        @Override
        public C3.e_2 get(Object name) {
            X9ECParametersHolder holder = name instanceof String ? CustomNamedCurves.getByNameLazy((String) name) : null;
            return holder == null ? null : new C3.e_2(holder);
        }

        @Override
        public Set<Entry<String, C3.e_2>> entrySet() {
            // Empty, so containsKey and iteration miss curves that get finds, unlike the real
            // table.
            return Collections.emptySet();
        }
    };

    private b_2() {
    }
}
