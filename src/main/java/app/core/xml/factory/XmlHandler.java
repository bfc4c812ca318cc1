/*
 * Builds an XmlNode tree from SAX events. Each start tag makes a node, attaches it to the node on
 * top of the open stack (or makes it the root), and pushes it; each end tag pops it. Character
 * data is buffered and flushed as one text child just before any tag starts or ends, so "<a>
 * <b/></a>" gives a a text child " " followed by b. The scope stack is handed out by scopeStack
 * but not touched by the event methods.
 */
package app.core.xml.factory;

import app.core.xml.XmlNode;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Builds the element tree from SAX events. Adjacent character events are joined into one text
 * child.
 */
public abstract class XmlHandler extends DefaultHandler {

    private final Deque scopes = new ArrayDeque();
    private final Deque open = new ArrayDeque();
    private final StringBuilder text = new StringBuilder();
    private XmlNode root;

    public Deque scopeStack() { return scopes; }

    public XmlNode rootNode() { return root; }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attrs) {
        flushText();
        // A LinkedHashMap keeps the attributes in the order SAX reports them, which toString
        // writes back.
        Map attributes = new LinkedHashMap();
        for (int i = 0; i < attrs.getLength(); i++) {
            attributes.put(attrs.getQName(i), attrs.getValue(i));
        }
        XmlNode node = new XmlNode(qName, attributes);
        if (open.isEmpty()) {
            root = node;
        } else {
            ((XmlNode) open.peek()).children().add(node);
        }
        open.push(node);
    }

    @Override
    public void characters(char[] ch, int start, int length) { text.append(ch, start, length); }

    @Override
    public void endElement(String uri, String localName, String qName) {
        flushText();
        open.pop();
    }

    private void flushText() {
        // Text that arrives while no element is open is dropped, but the buffer is still cleared.
        if (text.length() > 0 && !open.isEmpty()) {
            ((XmlNode) open.peek()).children().add(text.toString());
        }
        text.setLength(0);
    }

}
