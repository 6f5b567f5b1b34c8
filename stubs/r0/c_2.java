// Stands in for an R8-merged holder of statics. Most are the KDBX library's XML helpers (kotpass
// over org.redundent.kotlin.xml): building the node tree from the DOM (r, q), reading a node's
// text, bytes, UUID and tri-state flag (K, A, M, D), its child elements (m) and an entry (Y).
// o is kotlin.comparisons.compareValues; c packs two floats into a long (Compose Offset/Velocity).
package r0;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import S4.h_2;

public final class c_2 {
    private c_2() {
    }

    /** Copies the element's attributes onto the node. */
    public static void r(Element element, h_2 node) {
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            Node attribute = attributes.item(i);
            node.e.put(attribute.getNodeName(), attribute.getNodeValue());
        }
    }

    /** Appends the DOM node, with all it holds, to parent: elements as nodes, text and CDATA as text. */
    public static void q(Node child, h_2 parent) {
        switch (child.getNodeType()) {
            case Node.ELEMENT_NODE: {
                Element element = (Element) child;
                h_2 node = new h_2(element.getTagName());
                r(element, node);
                NodeList children = element.getChildNodes();
                for (int i = 0; i < children.getLength(); i++) {
                    q(children.item(i), node);
                }
                parent.children.add(node);
                break;
            }
            case Node.TEXT_NODE:
            case Node.CDATA_SECTION_NODE:
                parent.children.add(child.getNodeValue());
                break;
            default:
                break;
        }
    }

    /** The node's text, or null when it has none. */
    public static String K(h_2 node) {
        return app.xmltext.NodeTexts.textOf(node);
    }

    /** The node's Base64 text decoded, or null when it has no text. */
    public static byte[] A(h_2 node) {
        String text = K(node);
        return text == null ? null : Base64.getMimeDecoder().decode(text.trim());
    }

    /** A UUID stored as 16 Base64-encoded bytes; null when absent or of another length. */
    public static UUID M(h_2 node) {
        byte[] bytes = A(node);
        if (bytes == null || bytes.length != 16) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        return new UUID(buffer.getLong(), buffer.getLong());
    }

    /** "true" / "false" (any case); anything else, "null" included, inherits. */
    public static I1.e_2 D(h_2 node) {
        String text = K(node);
        if ("true".equalsIgnoreCase(text)) {
            return I1.e_2.Enabled;
        }
        if ("false".equalsIgnoreCase(text)) {
            return I1.e_2.Disabled;
        }
        return I1.e_2.Inherit;
    }

    /** The node's child elements, in order. */
    public static ArrayList m(h_2 node) {
        ArrayList<h_2> elements = new ArrayList<>();
        for (Object child : node.children) {
            if (child instanceof h_2) {
                elements.add((h_2) child);
            }
        }
        return elements;
    }

    /**
     * Reads an Entry: UUID, String fields (protected ones decrypted with the context's inner stream,
     * in document order), Tags and History.
     */
    public static R1.i_2 Y(R1.r_2 context, h_2 node) throws O1.c_2 {
        UUID uuid = null;
        R1.EntryFields fields = new R1.EntryFields();
        List<String> tags = new ArrayList<>();
        List<R1.i_2> history = new ArrayList<>();
        for (Object item : m(node)) {
            h_2 child = (h_2) item;
            switch (child.a_2) {
                case "UUID":
                    uuid = M(child);
                    break;
                case "String": {
                    h_2 keyNode = child.b("Key");
                    h_2 valueNode = child.b("Value");
                    String key = keyNode != null ? K(keyNode) : null;
                    if (key == null) {
                        break;
                    }
                    R1.m_2 value;
                    if (valueNode != null && "true".equalsIgnoreCase(valueNode.e.get("Protected"))) {
                        byte[] bytes = A(valueNode);
                        if (bytes == null) {
                            bytes = new byte[0];
                        }
                        if (context.innerStream != null) {
                            context.innerStream.processBytes(bytes, 0, bytes.length, bytes, 0);
                        }
                        value = new R1.m_2(new String(bytes, StandardCharsets.UTF_8), true);
                    } else {
                        String text = valueNode != null ? K(valueNode) : null;
                        value = new R1.m_2(text == null ? "" : text, false);
                    }
                    fields.E.put(key, value);
                    break;
                }
                case "Tags": {
                    String text = K(child);
                    if (text != null) {
                        tags.addAll(I1.c_2.a.d(text));
                    }
                    break;
                }
                case "History":
                    for (Object old : m(child)) {
                        if ("Entry".equals(((h_2) old).a_2)) {
                            history.add(Y(context, (h_2) old));
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        if (uuid == null) {
            throw new O1.c_2("Invalid entry without Uuid.", 2);
        }
        return new R1.i_2(uuid, fields, tags, history);
    }

    /** kotlin.comparisons.compareValues: nulls first, else compareTo. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int o(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    /** Packs two floats into a long, x in the high 32 bits (Compose's packFloats). */
    public static long c(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Takes the native unlock summary only to require it (R8 kept the call, not the use). */
    public static void y(String value) {
        java.util.Objects.requireNonNull(value, "value");
    }

    /** Compose's TextStyleKt.resolveDefaults(style, direction) */
    public static androidx.compose.ui.text.TextStyle U(androidx.compose.ui.text.TextStyle style, androidx.compose.ui.unit.LayoutDirection direction) {
        return androidx.compose.ui.text.TextStyleKt.resolveDefaults(style, direction);
    }
}
