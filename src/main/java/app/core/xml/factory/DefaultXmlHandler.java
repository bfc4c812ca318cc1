/*
 * A concrete XmlHandler that adds nothing to the inherited tree building.
 */
package app.core.xml.factory;

public final class DefaultXmlHandler extends XmlHandler {
}
