/*
 * Wraps a function number; Call keeps its own number as a plain int.
 */
package app.compiler.ir;

public record FunctionId(int id) {
}
