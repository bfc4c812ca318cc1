/*
 * A term holding a long value; two Consts are equal when their values are.
 */
package app.compiler.ir;

public record Const(long value) implements Term {
}
