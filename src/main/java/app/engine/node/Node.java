/*
 * Implementers report their Kind, such as LeftKind or RightKind, through kind().
 */
package app.engine.node;

public interface Node {
    Kind kind();
}
