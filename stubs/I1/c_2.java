// Stands in for the KDBX library's tag list parser: a.d(text) splits a Tags value at ',' and ';'
// and drops blank tags.
package I1;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public static final c_2 a = new c_2();

    public List<String> d(String text) {
        ArrayList<String> tags = new ArrayList<>();
        for (String part : text.split("[,;]")) {
            String tag = part.trim();
            if (!tag.isEmpty()) {
                tags.add(tag);
            }
        }
        return tags;
    }
}
