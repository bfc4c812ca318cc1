/*
 * Statement subtype with no members; it only tags the types implementing it.
 */
package app.query.ast;

public interface ImportStatement extends Statement {
}
