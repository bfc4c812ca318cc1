/*
 * A clause holding only a label, where Branch also carries a term.
 */
package app.compiler.ir;

public record Jump(Label label) implements Clause {
}
