/*
 * A term holding a constant Java long value.
 */
package app.core.ir;

public record Int64Const(long value) implements Term {
}
