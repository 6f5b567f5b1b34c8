// Stands in for the KDBX library's DatabaseContent(meta, group, deletedObjects).
package R1;

import java.util.List;

public final class g_2 {
    public final p_2 a;
    public final o_2 b;
    public final List c;

    public g_2(p_2 meta, o_2 group, List deletedObjects) {
        this.a = meta;
        this.b = group;
        this.c = deletedObjects;
    }
}
