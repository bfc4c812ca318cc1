/*
 * Memberless interface that serves as the type of LetClause's kind component.
 */
package app.query.ast;

public interface LetKind {
}
