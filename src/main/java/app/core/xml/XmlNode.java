package app.core.xml;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * An element: its name, its attributes in document order, and its children, which are elements
 * or text strings. toString gives it back as XML.
 */
public final class XmlNode {

    private final String label;
    private final Map attributes;
    private final List children = new ArrayList();

    public XmlNode(String label, Map attributes) {
        this.label = label;
        this.attributes = attributes;
    }

    public List children() { return children; }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("<").append(label);
        attributes.forEach((k, v) -> out.append(' ').append(k).append("=\"").append(escape((String) v)).append('"'));
        if (children.isEmpty()) {
            return out.append("/>").toString();
        }
        out.append('>');
        for (Object c : children) {
            out.append(c instanceof String ? escape((String) c) : c);
        }
        return out.append("</").append(label).append('>').toString();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

}
