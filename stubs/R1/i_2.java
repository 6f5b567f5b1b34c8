// Stands in for the KDBX library's Entry: a = uuid, i = fields, j = tags, history = earlier versions.
package R1;

import java.util.List;
import java.util.UUID;

public final class i_2 {
    public final UUID a;
    public final EntryFields i;
    public final List<String> j;
    public final List<i_2> history;

    public i_2(UUID uuid, EntryFields fields, List<String> tags, List<i_2> history) {
        this.a = uuid;
        this.i = fields;
        this.j = tags;
        this.history = history;
    }
}
