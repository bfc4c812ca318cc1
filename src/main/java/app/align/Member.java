package app.align;

import app.compiler.ir.Expr;
import app.compiler.ir.Ident;

/**
 * A member of a class: its name, the ref that implements it, and whether calls dispatch on it.
 */
public record Member(Ident name, Expr ref, boolean isVirtual) {
}
