/*
 * A clause comparing left and right terms by operator at type.
 */
package app.core.ir;

public record CompareClause(Op operator, Type type, Term left, Term right) implements Clause {
}
