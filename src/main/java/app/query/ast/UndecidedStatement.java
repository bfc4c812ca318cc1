/*
 * Statement subtype with no members of its own; it only tags the types implementing it.
 */
package app.query.ast;

public interface UndecidedStatement extends Statement {
}
