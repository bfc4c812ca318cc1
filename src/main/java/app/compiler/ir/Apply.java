/*
 * A clause pairing a term with an app.view expression, not the IR Expr.
 */
package app.compiler.ir;

import app.view.Expr;

public record Apply(Term term, Expr expr) implements Clause {
}
