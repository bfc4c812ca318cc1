/*
 * Statement subtype that adds no members; it only tags the types implementing it.
 */
package app.query.ast;

public interface BoundaryStatement extends Statement {
}
