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
 * Stateless expression that matches at any position without consuming input, yielding the position
 * as its value.
 */
public final class IndexExpression extends Expression implements U, au {
  @Override
  public final ParseResult parse(ParseContext ctx, int index) {
    // Succeeds with the current index boxed as the result, leaving the next position at index.
    return prepareSuccess(ctx.success(), Integer.valueOf(index), index, J.a.C().d(), false);
  }
  
  @Override
  public final String toString() {
    return I.a(this);
  }
  
  @Override
  public final boolean r_(Object that) {
    return that instanceof IndexExpression;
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
    // Holds no state, so every IndexExpression equals every other.
    return that instanceof IndexExpression;
  }
  
  @Override
  public final String f_() {
    return "Index";
  }
  
  public IndexExpression(InputSource repr) {
    super(repr);
  }
}
