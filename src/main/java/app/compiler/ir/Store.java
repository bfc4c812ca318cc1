/*
 * A clause of a label, a term and an app.view expression.
 */
package app.compiler.ir;

import app.view.Expr;

public record Store(Label label, Term term, Expr expr) implements Clause {
}
