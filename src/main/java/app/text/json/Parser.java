/*
 * Parser interface that adds no members beyond those of ParserNode.
 */
package app.text.json;

public interface Parser extends ParserNode {
}
