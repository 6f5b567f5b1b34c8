// Stands in for the KDBX library's node text reader (kotpass getText): the node's text, or null.
package app.xmltext;

import app.xml.PropertyNode;

public final class NodeTexts {
    private NodeTexts() {
    }

    public static String textOf(PropertyNode node) {
        StringBuilder text = null;
        for (Object child : node.children) {
            if (child instanceof String) {
                if (text == null) {
                    text = new StringBuilder();
                }
                text.append((String) child);
            }
        }
        return text == null ? null : text.toString();
    }
}
