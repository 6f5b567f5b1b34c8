// Stands in for the XML node of the KDBX library's XML model (org.redundent.kotlin.xml.Node as the
// kotpass KDBX reader uses it): a_2 = node name, e = attributes, b(name) = first child element of
// that name. Children are nodes or text (String), in document order.
package S4;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class h_2 {
    public final String a_2;
    public final LinkedHashMap<String, String> e = new LinkedHashMap<>();
    public final ArrayList<Object> children = new ArrayList<>();

    public h_2(String name) {
        this.a_2 = name;
    }

    public h_2 b(String name) {
        for (Object child : children) {
            if (child instanceof h_2 && ((h_2) child).a_2.equals(name)) {
                return (h_2) child;
            }
        }
        return null;
    }
}
