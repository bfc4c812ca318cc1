/*
 * Value subtype with no members of its own; it only tags the types implementing it.
 */
package app.query.ast;

public interface ReferenceValue extends Value {
}
