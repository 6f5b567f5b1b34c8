// Stands in for androidx.collection.MutableScatterMap (e = get) and holds the real map.
package o;

import androidx.collection.MutableScatterMap;

public final class z_2 {
    public final MutableScatterMap<Object, Object> real;

    public z_2(MutableScatterMap<Object, Object> real) {
        this.real = real;
    }

    public Object e(Object key) {
        return real.get(key);
    }
}
