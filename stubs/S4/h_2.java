// The KDBX XML node (app.xml.PropertyNode) under its minified name; b(name) = first child element
// of that name.
package S4;

public final class h_2 extends app.xml.PropertyNode {
    public h_2(String name) {
        super(name);
    }

    public h_2 b(String name) {
        return child(name);
    }
}
