// Stands in for the KDBX library's Group; fields in its constructor's order (b = name,
// n = child groups, o = entries).
package R1;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Unlike the library's Group, a Kotlin data class, this holder has no equals, hashCode or copy, so
 * groups compare by identity.
 */
public class o_2 {
    public final UUID a;
    public final String b;
    public final String c;
    public final I1.h_2 d;
    public final UUID e;
    public final q_2 f;
    public final boolean g;
    public final String h;
    public final I1.e_2 i;
    public final I1.e_2 j;
    public final UUID k;
    public final UUID l;
    public final List m;
    public final List n;
    public final List o;
    public final Map p;

    public o_2(UUID uuid, String name, String notes, I1.h_2 icon, UUID customIconUuid, q_2 times, boolean expanded,
               String defaultAutoTypeSequence, I1.e_2 enableAutoType, I1.e_2 enableSearching, UUID lastTopVisibleEntry,
               UUID previousParentGroup, List tags, List groups, List entries, Map customData) {
        this.a = uuid;
        this.b = name;
        this.c = notes;
        this.d = icon;
        this.e = customIconUuid;
        this.f = times;
        this.g = expanded;
        this.h = defaultAutoTypeSequence;
        this.i = enableAutoType;
        this.j = enableSearching;
        this.k = lastTopVisibleEntry;
        this.l = previousParentGroup;
        this.m = tags;
        this.n = groups;
        this.o = entries;
        this.p = customData;
    }
}
