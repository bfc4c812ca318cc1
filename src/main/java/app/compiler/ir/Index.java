/*
 * A term holding an int size and a label, apart from the Size record.
 */
package app.compiler.ir;

public record Index(int size, Label label) implements Term {
}
