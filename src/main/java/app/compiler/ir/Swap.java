/*
 * A clause of two terms and an app.view expression.
 */
package app.compiler.ir;

import app.view.Expr;

public record Swap(Term term, Term term2, Expr expr) implements Clause {
}
