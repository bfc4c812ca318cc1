/*
 * A clause that carries a single variable and nothing else.
 */
package app.compiler.ir;

public record Addr(Var var) implements Clause {
}
