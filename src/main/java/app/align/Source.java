package app.align;

import app.view.Expr;

/**
 * The steps of a program and the one it starts at.
 */
public record Source(Expr steps, Step entry) {
}
