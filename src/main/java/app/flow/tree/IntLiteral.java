/*
 * An integer literal with its origin; the default rewrite(Literal) returns it unchanged.
 */
package app.flow.tree;

public record IntLiteral(Origin origin, int value) implements Literal {
}
