/*
 * Memberless interface that serves as the type of LazyValClause's modifier component.
 */
package app.query.ast;

public interface Modifier {
}
