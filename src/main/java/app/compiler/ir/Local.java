/*
 * A clause holding only a variable, with the same parts as Addr.
 */
package app.compiler.ir;

public record Local(Var var) implements Clause {
}
