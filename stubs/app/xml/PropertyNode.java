// Stands in for the XML node of the KDBX library's XML model (org.redundent.kotlin.xml.Node as the
// kotpass KDBX reader uses it): a_2 = node name, e = attributes, children = nodes (S4.h_2) or text
// (String) in document order; child(name) = first child element of that name. S4.h_2 is the same
// node under its minified name.
package app.xml;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class PropertyNode {
    public final String a_2;
    public final LinkedHashMap<String, String> e = new LinkedHashMap<>();
    public final ArrayList<Object> children = new ArrayList<>();

    public PropertyNode(String name) {
        this.a_2 = name;
    }

    public S4.h_2 child(String name) {
        for (Object child : children) {
            if (child instanceof S4.h_2 && ((S4.h_2) child).a_2.equals(name)) {
                return (S4.h_2) child;
            }
        }
        return null;
    }
}
