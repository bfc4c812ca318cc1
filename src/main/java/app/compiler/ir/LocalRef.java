package app.compiler.ir;

/**
 * A parameter or local variable of a function.
 */
public record LocalRef(Ident name) implements Expr {
}
