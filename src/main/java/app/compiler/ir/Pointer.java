/*
 * A term of a variable and an app.view expression, not the IR Expr.
 */
package app.compiler.ir;

import app.view.Expr;

public record Pointer(Var var, Expr expr) implements Term {
}
