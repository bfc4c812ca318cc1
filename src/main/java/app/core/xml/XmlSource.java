/*
 * A static helper, with no public constructor, that wraps a Reader as a SAX InputSource.
 */
package app.core.xml;

import java.io.Reader;

import org.xml.sax.InputSource;

public final class XmlSource {

    private XmlSource() {}

    public static InputSource fromReader(Reader reader) { return new InputSource(reader); }

}
