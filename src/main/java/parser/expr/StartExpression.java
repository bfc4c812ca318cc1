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
 * Anchor that matches only at the very beginning of the input and yields no value.
 */
public final class StartExpression extends Expression implements U, au {
  private final String label;
  
  @Override
  public final ParseResult parse(ParseContext ctx, int index) {
    // only matches at the very beginning of the input
    if (index == 0) {
      // Succeeds without consuming input, so the next position is still 0.
      return prepareSuccess(ctx.success(), e.i.k.a, index, J.a.C().d(), false);
    } else {
      // Any later position fails, reporting the index where it was tried.
      return prepareFailure(ctx.failure(), index, super.failureExpected(), super.failureCut());
    }
  }
  
  @Override
  public final String toString() {
    return label;
  }
  
  @Override
  public final boolean r_(Object that) {
    return that instanceof StartExpression;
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
    // Holds no compared state, so any two StartExpressions are equal.
    return that instanceof StartExpression;
  }
  
  @Override
  public final String f_() {
    return "Start";
  }
  
  public StartExpression(InputSource repr) {
    super(repr);
    this.label = "Start";
  }
}
