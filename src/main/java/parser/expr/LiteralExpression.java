/*
 * Matches a fixed literal value at the current position. LiteralMatcher decides the match from the
 * input, the value and the InputSource held by the base class, and that same InputSource also
 * gives the literal's length and renders it in toString. A match yields Unit and moves the end
 * index past the literal. A mismatch yields a failure at the unmoved index, reusing the base
 * class's expected and cut values. Equality and hashing rest on the single value element.
 */
package parser.expr;

import app.core.Predef;
import app.core.Product;
import app.core.au;
import app.view.ElementIterator;
import e.i.ProductSupport;

import org.a.c.F;

import parser.core.Expression;
import parser.core.ParseContext;
import parser.core.ParseResult;
import parser.input.InputSource;

public final class LiteralExpression extends Expression implements Product, au {
  private final Object value;
  
  @Override
  public final String toString() {
    return super.repr().render(value);
  }
  
  @Override
  public final ParseResult parse(ParseContext ctx, int index) {
    if (LiteralMatcher.INSTANCE.matches(ctx.input(), value, index, super.repr())) {
      // The end index is the start plus the literal's length as the InputSource measures it; for
      // example, a literal of length 3 matched at 5 ends at 8.
      return prepareSuccess(ctx.success(), e.i.Unit.INSTANCE, index + super.repr().length(value), Predef.INSTANCE.sets().empty(), false);
    } else {
      // The failure is positioned at the index parsing started from.
      return prepareFailure(ctx.failure(), index, super.failureExpected(), super.failureCut());
    }
  }
  
  @Override
  public final boolean canEqual(Object that) {
    return that instanceof LiteralExpression;
  }
  
  @Override
  public final int productArity() {
    return 1;
  }
  
  @Override
  public final Object productElement(int n) {
    switch (n) {
      case 0: return value;
      default: throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
    }
  }
  
  @Override
  public final ElementIterator productIterator() {
    return ProductSupport.iterator(this);
  }
  
  @Override
  public final int hashCode() {
    return ProductSupport.hashOf(this);
  }
  
  @Override
  public final boolean equals(Object that) {
    if (this == that) {
      return true;
    }
    if (that instanceof LiteralExpression) {
      LiteralExpression other = (LiteralExpression) that;
      // The InputSource is not compared, so literals with equal values but different sources are
      // equal; calling canEqual on the other object keeps the check symmetric.
      return F.areEqual(value, other.value) && other.canEqual(this);
    }
    return false;
  }
  
  @Override
  public final String productPrefix() {
    return "Literal";
  }
  
  public LiteralExpression(Object value, InputSource repr) {
    super(repr);
    this.value = value;
  }
}
