/*
 * A term of a label and an app.view expression, not the IR Expr.
 */
package app.compiler.ir;

import app.view.Expr;

public record Field(Label label, Expr expr) implements Term {
}
