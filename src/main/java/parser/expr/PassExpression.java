package parser.expr;

import app.core.J;
import app.core.U;
import app.core.au;
import app.view.ElementIterator;
import e.i.I;

import parser.core.Expression;
import parser.core.ParseContext;
import parser.core.ParseResult;
import parser.input.InputSource;

/**
 * Always succeeds at any position, consuming nothing and yielding no value.
 */
public final class PassExpression extends Expression implements U, au {
  @Override
  public final ParseResult parse(ParseContext ctx, int index) {
    return prepareSuccess(ctx.success(), e.i.k.a, index, J.a.C().d(), false);
  }
  
  /**
   * Fixed to "Pass" by the constructor and returned by toString.
   */
  private final String label;
  
  @Override
  public final String toString() {
    return label;
  }
  
  @Override
  public final boolean r_(Object that) {
    return that instanceof PassExpression;
  }
  
  @Override
  public final int a_() {
    return 0;
  }
  
  @Override
  public final Object t_(int n) {
    throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
  }
  
  @Override
  public final ElementIterator e_() {
    return I.c(this);
  }
  
  @Override
  public final int hashCode() {
    return I.b(this);
  }
  
  @Override
  public final boolean equals(Object that) {
    // Holds no compared state, so any two PassExpressions are equal.
    return that instanceof PassExpression;
  }
  
  @Override
  public final String f_() {
    return "Pass";
  }
  
  public PassExpression(InputSource repr) {
    super(repr);
    this.label = "Pass";
  }
}
