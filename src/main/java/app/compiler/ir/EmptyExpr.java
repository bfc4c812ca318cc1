package app.compiler.ir;

/**
 * The value of a slot nothing was put in.
 */
public enum EmptyExpr implements Expr {
    INSTANCE
}
