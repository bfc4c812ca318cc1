package app.compiler.ir;

/**
 * An IR value.
 */
public interface Expr {
}
