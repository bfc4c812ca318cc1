/*
 * A term naming a symbol; it holds no operand, so rewrite(Term) returns it unchanged.
 */
package app.flow.tree;

public record NamedTerm(String symbol) implements Term {
}
