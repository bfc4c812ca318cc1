/*
 * A clause applying operator at type to the left and right terms.
 */
package app.core.ir;

public record BinaryClause(Op operator, Type type, Term left, Term right) implements Clause {
}
