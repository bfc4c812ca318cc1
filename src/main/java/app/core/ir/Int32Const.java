/*
 * A term holding a constant Java int value.
 */
package app.core.ir;

public record Int32Const(int value) implements Term {
}
