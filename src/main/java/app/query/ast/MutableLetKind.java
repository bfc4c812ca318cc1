/*
 * Memberless interface that serves as the type of MutableLetClause's kind component.
 */
package app.query.ast;

public interface MutableLetKind {
}
